/*
 * Binds EditActivity's layout to the activity: the constructor looks up each view by id, stores it
 * in an activity field, and attaches listeners that forward to the activity's handlers. Every
 * lookup is required and throws if its id is absent, so the layout must contain all of them. Three
 * views share onViewClicked, one routes touches to onTouch, and the hide animation is loaded last.
 */
package com.norsato.heartcrownphotoeditor.ui.edit;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.StickerGroup;
import com.norsato.heartcrownphotoeditor.ui.view.BluredView;
import com.norsato.heartcrownphotoeditor.ui.view.Group;
import com.norsato.heartcrownphotoeditor.ui.view.ZoomView;

public class EditActivity_ViewBinding implements Unbinder {
  public EditActivity activity;

  /**
   * Raw references to the views that received listeners, kept apart from the activity's typed
   * fields; of these four, only frContainer also has an activity field.
   */
  public View frContainerView;
  public View btnBackView;
  public View btnSaveView;
  public View btnViewOriginalView;

  @SuppressLint("ClickableViewAccessibility")
  public EditActivity_ViewBinding(EditActivity activity, View view) {
    this.activity = activity;

    // The quoted text only names the field in the exception message; the class check also throws
    // if the view under that id is of another type.
    activity.imageBackground = Utils.findRequiredViewAsType(view, R.id.imageBackground, "field 'imageBackground'",
            ImageView.class);
    activity.stickerView = Utils.findRequiredViewAsType(view, R.id.stickerView, "field 'stickerView'", StickerGroup.class);
    activity.imageBackgroundOriginal = Utils.findRequiredViewAsType(view, R.id.imageBackgroundOriginal, "field 'imageBackgroundOriginal'",
            ImageView.class);
    activity.frProgress = Utils.findRequiredViewAsType(view, R.id.frProgress, "field 'frProgress'", FrameLayout.class);
    activity.frReplace = Utils.findRequiredViewAsType(view, R.id.frReplace, "field 'frReplace'", FrameLayout.class);

    // frContainer is both a field and a click target, so it is found once as a plain View, then
    // cast for the field while the same instance keeps the listener.
    View viewClick = Utils.findRequiredView(view, R.id.frContainer, "field 'frContainer' and method 'onViewClicked'");
    activity.frContainer = Utils.castView(viewClick, R.id.frContainer, "field 'frContainer'", FrameLayout.class);
    frContainerView = viewClick;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable task it posts to
    // the main thread has run, so a rapid double tap reaches onViewClicked once.
    viewClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.recyclerViewListFeature = Utils.findRequiredViewAsType(view, R.id.recyclerViewListFeature, "field 'recyclerViewListFeature'",
            RecyclerView.class);
    activity.imageBlurView = Utils.findRequiredViewAsType(view, R.id.imageBlurView, "field 'imageBlurView'", ImageView.class);
    activity.frBackgroundContainer = Utils.findRequiredViewAsType(view, R.id.frBackgroundViewGroup, "field 'frBackgroundContainer'"
            , FrameLayout.class);
    activity.zoomView = Utils.findRequiredViewAsType(view, R.id.zoomView, "field 'zoomView'", ZoomView.class);
    activity.rootView = Utils.findRequiredView(view, R.id.rootView, "field 'rootView'");
    activity.frBackgroundClear = Utils.findRequiredViewAsType(view, R.id.frBackgroundClear, "field 'frBackgroundClear'", FrameLayout.class);
    activity.rectView = Utils.findRequiredView(view, R.id.viewRect, "field 'rectView'");
    activity.frTouch = Utils.findRequiredView(view, R.id.frTouch, "field 'frTouch'");
    activity.bluredView = Utils.findRequiredViewAsType(view, R.id.bluredView, "field 'bluredView'", BluredView.class);
    activity.frSavePreview = Utils.findRequiredViewAsType(view, R.id.frSavePreview, "field 'frSavePreview'", Group.class);
    activity.imageBackgroundPreview = Utils.findRequiredViewAsType(view, R.id.imageBackgroundPreview, "field 'imageBackgroundPreview'",
            ImageView.class);

    // Back, save and the container all call the same onViewClicked, passing the clicked view, so
    // one handler serves all three.
    View viewClick1 = Utils.findRequiredView(view, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = viewClick1;
    viewClick1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View viewClick2 = Utils.findRequiredView(view, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = viewClick2;
    viewClick2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View viewTouch = Utils.findRequiredView(view, R.id.btnViewOriginal, "method 'onTouch'");
    btnViewOriginalView = viewTouch;
    // The boolean from activity.onTouch goes back to the framework; returning false on ACTION_DOWN
    // means this view stops receiving the rest of that gesture, such as the matching ACTION_UP.
    viewTouch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return activity.onTouch(event);
      }
    });

    activity.animHide = AnimationUtils.loadAnimation(view.getContext(), R.anim.fr_hide);
  }

  @Override
  public void unbind() {}
}
