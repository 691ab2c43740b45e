/*
 * Draggable, rotatable and resizable text sticker inflated from a layout with a text field, a
 * background and four handles. The constructor sizes and centres the box, sets a minimum size, and
 * routes touches on the text field through a gesture detector. The close and flip handles arrive
 * through onClick, while the rotate and scale handles are driven by raw screen-coordinate drags
 * that rewrite this view's rotation or its layout params. The shared down and start fields carry
 * state from each ACTION_DOWN to the ACTION_MOVE events that follow it, so a drag must begin on
 * the handle it moves. The current TextStyle is held by reference and pushed onto the text field
 * by applyStyle.
 */
package com.norsato.heartcrownphotoeditor.sticker;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import app.model.TextStyle;
import app.sticker.StickerView;
import app.sticker.TextStickerGestureListener;
import app.sticker.TextStickerTouchListener;

import com.norsato.heartcrownphotoeditor.R;

public class TextSticker extends StickerView {
    @BindView(R.id.vBackground)
    public View vBackground;
    @BindView(R.id.imClose)
    public ImageView imClose;
    @BindView(R.id.imFlip)
    public ImageView imFlip;
    @BindView(R.id.imRotate)
    public ImageView imRotate;
    @BindView(R.id.imScale)
    public ImageView imScale;
    @BindView(R.id.edtTextEdit)
    public AutoResizeTextView edtTextEdit;
    /**
     * Held by reference, and applyStyle reads it afresh each time, so edits made to this object
     * show up on the next applyStyle call.
     */
    public TextStyle style;

    /**
     * Floors, in pixels, for the scale drag; width and height are each compared against their own
     * floor.
     */
    public int minWidth = 0;
    public int minHeight = 0;

    // touch start, shared by rotate and scale
    public int downX = 0;
    public int downY = 0;

    // for rotate
    public float centerX = 0;
    public float centerY = 0;
    public float startRotation = 0;

    // for scale
    public int startWidth = 0;
    public int startHeight = 0;

    public TextSticker(Context context) {
        super(context);
        style = new TextStyle();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.sticker_text, this, true);
        ButterKnife.bind(this, view);

        // set text position default
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = getContext().getResources().getDimensionPixelOffset(R.dimen._200sdp);
        int height = getContext().getResources().getDimensionPixelOffset(R.dimen._50sdp);
        // The vertical gap left after three box heights is halved, so the box lands above centre.
        // For example, a 1920 px screen and a 150 px box give top = (1920 - 450) / 2 = 735, while
        // left centres a 600 px box on a 1080 px width at 240.
        int top = (int) ((metrics.heightPixels - 3 * height) / 2.f);
        int left = (int) ((metrics.widthPixels - width) / 2.f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
        setLayoutParams(layoutParams);

        minWidth = getContext().getResources().getDimensionPixelOffset(R.dimen._50sdp);
        minHeight = getContext().getResources().getDimensionPixelOffset(R.dimen._20sdp);

        // Touches on the text field go to the touch listener, which is given this sticker and a
        // detector that reports gestures back to it.
        GestureDetector detector = new GestureDetector(getContext(), new TextStickerGestureListener(this));
        edtTextEdit.setOnTouchListener(new TextStickerTouchListener(TextSticker.this, detector));
        edtTextEdit.setListener(new AutoResizeTextView.ResizeListener(){

            @Override
            public void onTextSizeChange(float textSize, boolean bigger) {
            }
        });
    }

    public final void applyStyle() {
        edtTextEdit.setTextColor(style.textColor);
        edtTextEdit.setTypeface(style.typeface);
        edtTextEdit.setShadowLayer(style.radius, style.offsetX, style.offsetY, style.strokeColor);
        // These flags and the skew are set on the text field's own paint, and invalidate then
        // redraws the sticker with them.
        edtTextEdit.getPaint().setFakeBoldText(style.outlined);
        edtTextEdit.getPaint().setTextSkewX(style.shadowed? - (float) 0.25 : 0);
        edtTextEdit.getPaint().setUnderlineText(style.italic);
        edtTextEdit.getPaint().setStrikeThruText(style.bold);
        invalidate();
    }

    public int getColorPosition() {
        return style.backgroundColor;
    }

    public int getFontPosition() {
        return style.shadowColor;
    }

    @OnClick({R.id.imClose, R.id.imFlip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imClose:
                if (listener != null) {
                    // The listener is cast to StickerGroup, so any other listener type throws
                    // ClassCastException here. Clearing currentSticker stops the group from
                    // pointing at the removed view.
                    StickerGroup group = (StickerGroup) listener;
                    group.removeView(this);
                    group.currentSticker = null;
                }
                break;
            case R.id.imFlip:
                // toggle the text between upright and upside down
                if (edtTextEdit.flipRotation == 0) {
                    edtTextEdit.setRotation(-180);
                    edtTextEdit.flipRotation = -180;
                } else {
                    edtTextEdit.setRotation(0);
                    edtTextEdit.flipRotation = 0;
                }
                break;
        }
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            vBackground.setBackgroundResource(R.drawable.sticker_default_background);
            imClose.setVisibility(View.VISIBLE);
            imFlip.setVisibility(View.VISIBLE);
            imRotate.setVisibility(View.VISIBLE);
            imScale.setVisibility(View.VISIBLE);
        } else {
            // Resource 0 clears the background, and GONE takes the handles out of layout. Edit
            // mode is switched off only on deactivation.
            vBackground.setBackgroundResource(0);
            imClose.setVisibility(View.GONE);
            imFlip.setVisibility(View.GONE);
            imRotate.setVisibility(View.GONE);
            imScale.setVisibility(View.GONE);
            edtTextEdit.setEditMode(false);
        }
    }

    public TextStyle getStyleText() {
        return style;
    }

    public String getText() {
        return edtTextEdit.getText().toString();
    }

    @OnTouch(R.id.imRotate)
    public boolean onRotateTouch(MotionEvent event) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        int x = (int) event.getRawX(); // position x on screen
        int y = (int) event.getRawY(); // position y on screen
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View viewWrapper = ((RelativeLayout) getParent());
                int[] wrapperAttributes = new int[2];
                viewWrapper.getLocationOnScreen(wrapperAttributes);

                // The centre is built in screen coordinates to match getRawX and getRawY: the
                // parent's on-screen position, plus the margins, plus half this view's size.
                startRotation = getRotation();
                centerX = layoutParams.leftMargin + (getWidth() / 2) + wrapperAttributes[0];
                centerY = layoutParams.topMargin + (getHeight() / 2) + wrapperAttributes[1];

                // The start vector runs from the centre to the touch, with y flipped so that
                // upward is positive, as atan2 expects.
                downX = (int) (x - centerX);
                downY = (int) (centerY - y);
                break;
            case MotionEvent.ACTION_MOVE:
                // This is the angle swept from the start vector to the current one, in whole
                // degrees. For example, starting right of centre gives atan2(0, 100) = 0, and
                // dragging straight below gives atan2(-100, 0) = -90, so the sweep is 0 - (-90) =
                // 90, a clockwise turn in setRotation's direction.
                int angle = (int) (Math.toDegrees(Math.atan2(downY, downX)) - Math.toDegrees(Math.atan2(centerY - y, x - centerX)));
                // Negative sweeps are moved into 0..359 before being added to the rotation taken
                // at touch down, and the sum is then wrapped with % 360.
                if (angle < 0) angle += 360;
                float rotation = (startRotation + angle) % 360;
                setRotation(rotation);
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE events keep arriving at this handle.
        return true;
    }

    @OnTouch(R.id.imScale)
    public boolean onScaleTouch(MotionEvent event) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();

                // The start size comes from the layout params rather than the measured size, so
                // growth is relative to the last size that was set.
                startWidth = layoutParams.width;
                startHeight = layoutParams.height;

                break;
            case MotionEvent.ACTION_MOVE:
                // Each side grows by the raw finger travel since touch down. The margins stay
                // fixed, so the box grows rightward and downward from its top-left corner.
                int newWidth = (int) ((event.getRawX() - downX + startWidth));
                int newHeight = (int) ((event.getRawY() - downY + startHeight));

                // A side that would fall below its floor keeps its last accepted size instead of
                // snapping to the floor. For example, with a start of 600 and a floor of 150, a
                // 500 px leftward drag gives 100, so the width stays where it was.
                if (newWidth >= minWidth) {
                    layoutParams.width = newWidth;
                }
                if (newHeight >= minHeight) {
                    layoutParams.height = newHeight;
                }
                setLayoutParams(layoutParams);
                invalidate();
                break;
        }

        return true;
    }

    /**
     * The field's gravity places the text in its box; a TextView's layout ignores the paint's
     * align.
     */
    public void setTextAlign(Paint.Align align) {
        // Vertical centring is kept for every alignment, and anything other than LEFT or RIGHT,
        // null included, centres the text horizontally.
        edtTextEdit.setGravity(Gravity.CENTER_VERTICAL | (align == Paint.Align.LEFT ? Gravity.LEFT
                : align == Paint.Align.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL));
        invalidate();
    }

    public void setTextStyle(TextStyle textStyle) {
        // The new style replaces the held reference and is applied at once.
        this.style = textStyle;
        applyStyle();
    }
}
