/*
 * Connects a TextSticker to its inflated layout. Each required child is looked up in the source
 * view and stored on the target. The close and flip handles get click listeners that call onClick,
 * and the scale and rotate handles get touch listeners that pass every event to onScaleTouch or
 * onRotateTouch. The views that carry listeners are also kept in this object's fields.
 */
package com.norsato.heartcrownphotoeditor.sticker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class TextSticker_ViewBinding implements Unbinder {
    public TextSticker target;

    public View closeView;
    public View flipView;
    public View scaleView;
    public View rotateView;

    /**
     * The lint check is suppressed because the touch listeners never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public TextSticker_ViewBinding(final TextSticker target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the source, and the string names the
        // field and method in that failure's message.
        target.vBackground = Utils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
        view = Utils.findRequiredView(source, R.id.imClose, "field 'imClose' and method 'onClick'");
        target.imClose = Utils.castView(view, R.id.imClose, "field 'imClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imFlip, "field 'imFlip' and method 'onClick'");
        target.imFlip = Utils.castView(view, R.id.imFlip, "field 'imFlip'", ImageView.class);
        flipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imScale, "field 'imScale' and method 'onScaleTouch'");
        target.imScale = Utils.castView(view, R.id.imScale, "field 'imScale'", ImageView.class);
        scaleView = view;
        view.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v,MotionEvent event){
                Object self = target;
                // The handler's result is passed back, so its true keeps the rest of the drag
                // coming to this handle.
                return ((TextSticker)self).onScaleTouch(event);
            }
        });
        view = Utils.findRequiredView(source, R.id.imRotate, "field 'imRotate' and method 'onRotateTouch'");
        target.imRotate = Utils.castView(view, R.id.imRotate, "field 'imRotate'", ImageView.class);
        rotateView = view;
        view.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v,MotionEvent event){
                Object self = target;
                return ((TextSticker)self).onRotateTouch(event);
            }
        });
        // The text field is looked up and cast to AutoResizeTextView in one step, which fails if
        // the layout holds another view type under this id.
        target.edtTextEdit = Utils.findRequiredViewAsType(source, R.id.edtTextEdit, "field 'edtTextEdit'", AutoResizeTextView.class);

    }

    @Override
    public void unbind() {}
}
