/*
 * Adds nothing to FrameLayout; the two-argument constructor lets layouts inflate it from XML.
 */
package com.norsato.heartcrownphotoeditor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds everything a saved image shows; it is captured as a whole when saving.
 */
public class Group extends FrameLayout {

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
