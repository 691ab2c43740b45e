/*
 * Edit field of the text sticker that sizes its own text. A change in text or size calls fitText,
 * which binary-searches pixel sizes; each trial goes through fits, which lays the text out on the
 * view's own paint through the tester and measures the block. Once the search is done, fitText
 * restores the paint, applies the winner and tells the ResizeListener whether the text grew.
 * setEditMode switches between typing and dragging.
 */
package com.norsato.heartcrownphotoeditor.sticker;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.sticker.AutoResizeListener;

/**
 * The text sticker's edit field. Its text size follows its box: after each text or size change it
 * takes the largest size, between MIN_TEXT_SIZE_SP and MAX_TEXT_SIZE_SP, at which the wrapped text
 * fits inside the padding.
 */
public class AutoResizeTextView extends AppCompatEditText {
    /**
     * Limits in sp, turned into pixels by the font scale in fitText; at a scaled density of 2 they
     * are 16 and 200 pixels.
     */
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private static final float MAX_TEXT_SIZE_SP = 100f;

    /**
     * 0 for upright, -180 for upside down; TextSticker's flip toggles it.
     */
    public int flipRotation = 0;
    /**
     * May stay null; fitText checks it before calling.
     */
    public ResizeListener listener;

    /**
     * Measuring state: the view's own paint and the bounds each trial size is measured into.
     */
    public AutoResizeListener tester;

    public AutoResizeTextView(Context context) {
        super(context);
        // The tester shares the live paint, so trial sizes change what the view would draw until
        // fitText sets it back.
        tester = new AutoResizeListener(this, getPaint());
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tester = new AutoResizeListener(this, getPaint());
    }

    public void setListener(ResizeListener listener) {
        this.listener = listener;
    }

    /**
     * On: editable with a cursor, focused, selected, with the keyboard shown. Off: none of these,
     * so touches drag the sticker again.
     */
    public void setEditMode(boolean editMode) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editMode) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            setCursorVisible(true);
            setSelected(true);
            // Focus is taken before showSoftInput, which only opens the keyboard for a focused
            // view.
            requestFocus();
            // The cursor goes to the end of the current text.
            setSelection(getText().length());
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            setFocusable(false);
            setFocusableInTouchMode(false);
            setCursorVisible(false);
            setSelected(false);
            clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor sets the text before this class has its tester.
        if (tester != null) {
            fitText();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new box refits the text; the first call, made before layout, stops at the zero-size
        // check.
        fitText();
    }

    /**
     * Binary search, in whole pixels, for the largest size whose layout fits the box, then applies
     * it and tells the listener when it differs from the current size.
     */
    public final void fitText() {
        // Compound padding includes room for any drawables beside the text.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // With no room yet, the size is left as it is.
        if (width <= 0 || height <= 0) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int low = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, metrics);
        int high = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE_SP, metrics);
        float oldSize = tester.paint.getTextSize();
        int best = low;
        // Example at scaled density 2: low 16, high 200, the first trial 108; if 108 fits, the
        // search goes on in 109 to 200, otherwise in 16 to 107, taking about eight trials. When
        // not even 16 fits, best stays 16, so the minimum is used even if it overflows. Empty text
        // lays out as one blank line and gets the largest size whose line height fits.
        while (low <= high) {
            // The unsigned shift halves the sum without a sign problem.
            int mid = (low + high) >>> 1;
            if (fits(mid, width, height)) {
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // the trials changed the paint: give its size back so setTextSize sees the change
        tester.paint.setTextSize(oldSize);
        // The int result is compared with the float size, e.g. 40 and 40.0 count as equal, so an
        // unchanged size skips setTextSize and the listener.
        if (best != oldSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
            if (listener != null) {
                // The size is in pixels; bigger is true only when it grew.
                listener.onTextSizeChange(best, best > oldSize);
            }
        }
    }

    /**
     * Lays the text out at textSize, wrapped to width, and measures it into the tester's bounds.
     */
    public final boolean fits(float textSize, int width, int height) {
        tester.paint.setTextSize(textSize);
        CharSequence text = getText();
        // The layout uses the view's own line spacing and font padding, so the measured height
        // matches what the view draws.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tester.paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        float textWidth = 0;
        // The widest line is taken, so the block's width as well as its height is checked against
        // the box.
        for (int i = 0; i < layout.getLineCount(); i++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(i));
        }
        tester.bounds.set(0, 0, textWidth, layout.getHeight());
        return tester.bounds.width() <= width && tester.bounds.height() <= height;
    }

    public interface ResizeListener {
        /**
         * textSize is in pixels.
         */
        void onTextSizeChange(float textSize, boolean bigger);
    }

    /**
     * Marks the object that holds this view's measuring state.
     */
    public interface TextSizeTester {
    }
}
