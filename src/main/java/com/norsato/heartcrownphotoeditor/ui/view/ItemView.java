/*
 * A vertical icon-and-label button whose background colour shows its state. The constructor builds
 * the two children, reads src and text from the tag's attributes and saves the label's default
 * colours. setChecked, setItemSelected and setActive each store their flag and call updateState,
 * which picks one background colour and sets the label colour to match.
 */
package com.norsato.heartcrownphotoeditor.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Icon above a label, used as a button. Reads android:src and android:text from its XML tag. The
 * checked, selected and activated states each show as their own background colour.
 */
public class ItemView extends LinearLayout {
    // android.R.attr.src (0x01010119) sorts before android.R.attr.text (0x0101014f), as
    // obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private static final int COLOR_CHECKED = 0xFFBBDEFB;
    private static final int COLOR_SELECTED = 0xFFFFE082;
    private static final int COLOR_ACTIVATED = 0xFFC8E6C9;

    public ImageView imageIcon;
    public TextView textLabel;
    /**
     * Kept as a field rather than a View state, since LinearLayout has no checked state of its
     * own.
     */
    public boolean checked = false;

    /**
     * The label's own colours, given back when no state is shown.
     */
    public ColorStateList labelColors;

    public ItemView(Context context) {
        // With null attributes, the styled array gives no icon and no text, so this item starts
        // blank with its label hidden.
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        imageIcon = new ImageView(context);
        addView(imageIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textLabel = new TextView(context);
        textLabel.setGravity(Gravity.CENTER);
        addView(textLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Read before any state change, so updateState can later restore the colours that come
        // from the theme or style.
        labelColors = textLabel.getTextColors();

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        imageIcon.setImageDrawable(a.getDrawable(0));
        CharSequence text = a.getText(1);
        // The values are read before the array is recycled, since a recycled array must not be
        // used again.
        a.recycle();

        // An item without a label shows only its icon until a label is set and made visible.
        textLabel.setText(text);
        textLabel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateState();
    }

    public void setItemSelected(boolean selected) {
        // View.setSelected also passes the selected state down to the icon and the label.
        setSelected(selected);
        updateState();
    }

    public void setActive(boolean active) {
        setActivated(active);
        updateState();
    }

    /**
     * Activated wins over selected, and selected over checked, when more than one is on. The label
     * turns black on the light state colours.
     */
    public final void updateState() {
        int color;
        // For example, checked and selected both on gives the selected colour. All three off gives
        // a transparent background and the saved label colours.
        if (isActivated()) {
            color = COLOR_ACTIVATED;
        } else if (isSelected()) {
            color = COLOR_SELECTED;
        } else if (checked) {
            color = COLOR_CHECKED;
        } else {
            color = Color.TRANSPARENT;
        }
        setBackgroundColor(color);
        if (color == Color.TRANSPARENT) {
            textLabel.setTextColor(labelColors);
        } else {
            textLabel.setTextColor(Color.BLACK);
        }
    }
}
