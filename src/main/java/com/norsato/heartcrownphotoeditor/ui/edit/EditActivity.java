/*
 * Hosts the photo editing screen. It loads one image path from its start intent into two image
 * views: a working image and an untouched original for press-and-hold comparison. A sticker group
 * sits above them. Feature panels post events that the @Subscribe handlers apply to the current
 * text sticker or pass to the presenter, and the presenter calls back through the EditView methods
 * to show the image, transforms, the original layout or the blur previews. Saving resizes the
 * preview container, captures it with the stickers, and hands the bitmap to a save task whose
 * SaveCallback dismisses the progress dialog and resets the layout.
 */
package com.norsato.heartcrownphotoeditor.ui.edit;

import common.utils.AppUtils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.editor.app.base.listener.SimpleAnimationListener;
import com.editor.app.base.listener.touch.DragTouchListener;
import com.editor.app.base.listener.touch.GestureCallback;
import com.app.editor.core.mvp.BasePresenter;
import app.editor.core.base.view.BaseActivity;
import com.editor.app.base.save.SaveTask;
import app.config.StoragePaths;
import app.model.CountHolder;
import app.model.EmptyHolder;
import app.model.FilterHolder;
import app.model.FloatHolder;
import app.model.IndexedItemHolder;
import app.model.IntHolder;
import app.model.NoneHolder;
import app.model.PointHolder;
import app.model.TextStyleFlags;
import app.model.StickerViewState;
import app.model.TargetHolder;
import app.model.TextAlignHolder;
import app.model.TextStickerHolder;
import app.model.TransformCommand;
import app.model.TypefaceStyle;
import app.model.ValueHolder;
import app.sticker.StickerListener;
import app.sticker.StickerView;
import app.edit.controller.EditFeatureSelector;
import app.edit.controller.EditPresenter;
import app.edit.controller.EditPresenterImpl;
import app.edit.controller.EditView;
import com.app.editor.util.ImageUtils;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.StickerGroup;
import com.norsato.heartcrownphotoeditor.sticker.TextSticker;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.FeatureAdapter;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.blur.BlurFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.TextFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align.AlignFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha.AlphaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color.ColorFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect.TextEffectFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font.TextFontFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style.StyleTextFragment;
import com.norsato.heartcrownphotoeditor.ui.view.BluredView;
import com.norsato.heartcrownphotoeditor.ui.view.Group;
import com.norsato.heartcrownphotoeditor.ui.view.ZoomView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditActivity extends BaseActivity implements EditView {
    @BindView(R.id.frContainer)
    public FrameLayout frContainer;
    /**
     * Container that applyPreviewLayout resizes and that is then captured together with the
     * sticker layer when saving.
     */
    @BindView(R.id.frSavePreview)
    public Group frSavePreview;
    /**
     * Layer holding the stickers. Its currentSticker is the one every text-style handler edits,
     * and showOriginal matches its size to the picture's intrinsic size.
     */
    @BindView(R.id.stickerView)
    public StickerGroup stickerView;
    /**
     * Shown only while the compare button is held. It gets the same path, rotation and flips as
     * imageBackground, but not the filtered bitmaps.
     */
    @BindView(R.id.imageBackgroundOriginal)
    public ImageView imageBackgroundOriginal;
    /**
     * Working image that filtered bitmaps replace. Several methods cast its drawable to
     * BitmapDrawable, so it must hold a bitmap whenever they run.
     */
    @BindView(R.id.imageBackground)
    public ImageView imageBackground;
    /**
     * Created by showSaveDialog and dismissed by SaveCallback once the save succeeds or fails.
     */
    public ProgressDialog progressDialog;
    @BindView(R.id.imageBackgroundPreview)
    public ImageView imageBackgroundPreview;
    /**
     * Blur overlay kept at the same translation, scale, rotation, layout and alpha as
     * imageBackground, so the two stay aligned.
     */
    @BindView(R.id.bluredView)
    public BluredView bluredView;
    /**
     * Full preview bitmap shown behind the image in both blur preview modes; showOriginal hides it
     * and clears its bitmap.
     */
    @BindView(R.id.imageBlurView)
    public ImageView imageBlurView;
    /**
     * Visible only in the soft preview.
     */
    @BindView(R.id.viewRect)
    public View rectView;
    @BindView(R.id.frBackgroundViewGroup)
    public FrameLayout frBackgroundContainer;
    @BindView(R.id.frBackgroundClear)
    public FrameLayout frBackgroundClear;
    /**
     * Touch surface shown only in the soft preview, where it gets a drag listener; every other
     * mode hides it.
     */
    @BindView(R.id.frTouch)
    public View frTouch;
    @BindView(R.id.rootView)
    public View rootView;
    /**
     * Holds the open feature panel; it is emptied only after the hide animation ends.
     */
    @BindView(R.id.frReplace)
    public FrameLayout frReplace;
    @BindAnim(R.anim.fr_hide)
    public Animation animHide;
    @BindView(R.id.frProgress)
    public FrameLayout frProgress;
    @BindView(R.id.zoomView)
    public ZoomView zoomView;
    /**
     * Feature list whose adapter's selectedPosition is NO_POSITION while no panel is open;
     * onBackPressed uses this to choose between closing a panel and asking to leave.
     */
    @BindView(R.id.recyclerViewListFeature)
    public RecyclerView recyclerViewListFeature;
    public FeatureAdapter featureAdapter;

    /**
     * This extra key must match the one read in initView and onActivityResult.
     */
    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("EditActivity-Path", imagePath);
        context.startActivity(intent);
    }

    /**
     * With reset true, the save preview goes back to full size and its preview image is cleared.
     * Otherwise frSavePreview is sized to what will be captured. Ordinal 0 uses the drawable's
     * intrinsic size, and imageBackground must hold a drawable. Ordinals 1 and 2 use the blur
     * view's measured size. Any other ordinal leaves the layout unchanged. This relies on the
     * declaration order of the InstaMode enum, so reordering it changes which branch runs.
     */
    public static void applyPreviewLayout(EditActivity activity, boolean reset) {
        if (reset) {
            activity.frSavePreview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            activity.imageBackgroundPreview.setVisibility(View.INVISIBLE);
            activity.imageBackgroundPreview.setImageResource(0);
        } else {
            final int mode = ((EditPresenter) activity.presenter).getInstaFilter().ordinal();
            final FrameLayout.LayoutParams layoutParams;
            if (mode == 0) {
                layoutParams = new FrameLayout.LayoutParams(activity.imageBackground.getDrawable().getIntrinsicWidth(),
                        activity.imageBackground.getDrawable().getIntrinsicHeight(), Gravity.CENTER);
            } else if (mode == 1 || mode == 2) {
                layoutParams = new FrameLayout.LayoutParams(activity.imageBlurView.getMeasuredWidth(),
                        activity.imageBlurView.getMeasuredHeight(), Gravity.CENTER);
            } else {
                // A mode other than 0, 1 or 2 returns before resizing anything, so the blur view
                // is not relaid out either.
                return;
            }
            activity.frSavePreview.setLayoutParams(layoutParams);
            // Re-applying the same params forces a new layout pass of the blur view
            activity.bluredView.setLayoutParams(activity.bluredView.getLayoutParams());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public BasePresenter createPresenter() {
        return new EditPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        AppUtils.register(this);
        // A missing extra yields null, which is passed to the presenter unchanged.
        String intentPath = getIntent().getStringExtra("EditActivity-Path");
        ((EditPresenter) presenter).setImagePath(intentPath, false);
        featureAdapter = new FeatureAdapter(this, new EditFeatureSelector(this));
        recyclerViewListFeature.setAdapter(featureAdapter);
    }

    @Override
    public void initListener() {
        stickerView.setGroupListener(new StickerListener() {
        });
        // A tap on the image ends text editing: an empty current text sticker is dropped, every
        // sticker is deselected and the open panel closes. While the blur panel is showing, the
        // tap is ignored, so touching the image does not close that panel.
        imageBackground.setOnClickListener(view -> {
            final Fragment currentFragment = AppUtils.getCurrentFragment(EditActivity.this);
            if (!(currentFragment instanceof BlurFragment)) {
                removeEmptyText();
                stickerView.deselectAll();
                hideReplaceFragment();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStyleTextEvent(TextStyleFlags flags) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
            final TextSticker textSticker = (TextSticker) currentSticker;
            // Only the first flag that is set, checked in this order, is acted on. Each one flips
            // a single style field with XOR, so sending the same event twice restores it. The
            // group is redrawn even when no flag is set.
            if (flags.bold) {
                textSticker.style.outlined ^= true;
                textSticker.applyStyle();
            } else if (flags.italic) {
                textSticker.style.shadowed ^= true;
                textSticker.applyStyle();
            } else if (flags.underline) {
                textSticker.style.italic ^= true;
                textSticker.applyStyle();
            } else if (flags.strike) {
                textSticker.style.bold ^= true;
                textSticker.applyStyle();
            }
            stickerView.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEffectTextEvent(TargetHolder targetHolder) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        // Like the other text handlers, this does nothing when no sticker is current or the
        // current one is not text.
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setTextStyle(targetHolder.target);
            stickerView.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddStickerEvent(StickerViewState addStickerEvent) {
        final StickerView sticker = addStickerEvent.view;
        final StickerView previousSticker = stickerView.currentSticker;
        // The sticker that was current is marked inactive before the new one takes its place as
        // current.
        if (previousSticker != null) {
            previousSticker.setActive(false);
        }
        // The group becomes the new sticker's listener before the sticker is added and made
        // current.
        sticker.setListener(stickerView);
        stickerView.addView(sticker);
        stickerView.currentSticker = sticker;
        // The group listener announces newly added text stickers
        if (stickerView.groupListener != null && sticker instanceof TextSticker) {
            AppUtils.post(new TextStickerHolder((TextSticker) sticker));
        }
        // A text sticker flagged as selected opens straight into text editing.
        if (addStickerEvent.selected && addStickerEvent.view instanceof TextSticker) {
            ((TextSticker) addStickerEvent.view).edtTextEdit.setEditMode(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlphaTextEvent(FloatHolder floatHolder) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setAlpha(floatHolder.value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColorTextEvent(PointHolder pointHolder) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
            final TextSticker textSticker = (TextSticker) currentSticker;
            // The holder's two integer fields carry the colours: offsetX is the text colour and
            // offsetY the background colour.
            textSticker.style.textColor = pointHolder.offsetX;
            textSticker.style.backgroundColor = pointHolder.offsetY;
            textSticker.applyStyle();
            stickerView.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlignEvent(TextAlignHolder textAlignHolder) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setTextAlign(textAlignHolder.align);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontTextEvent(TypefaceStyle typefaceStyle) {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
            final TextSticker textSticker = (TextSticker) currentSticker;
            textSticker.style.typeface = typefaceStyle.typeface;
            textSticker.style.shadowColor = typefaceStyle.style;
            textSticker.applyStyle();
            stickerView.invalidate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 11, with data carrying the path extra, reloads
        // the image; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 11 && data != null) {
            if (data.hasExtra("EditActivity-Path")) {
                final String path = data.getStringExtra("EditActivity-Path");
                ((EditPresenter) presenter).setImagePath(path, true);
            }
        }
    }

    /**
     * Press-and-hold comparison: ACTION_DOWN hides the stickers and shows the untouched original,
     * and ACTION_UP (or a cancelled gesture) restores them. Returning true for every action keeps
     * the later events of the gesture coming to this view.
     */
    @OnTouch(R.id.btnViewOriginal)
    public boolean onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                stickerView.setVisibility(View.GONE);
                imageBackgroundOriginal.setVisibility(View.VISIBLE);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                stickerView.setVisibility(View.VISIBLE);
                imageBackgroundOriginal.setVisibility(View.INVISIBLE);

                return true;
            }
        }
        // Other actions, such as ACTION_MOVE, change nothing but are still consumed.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrightnessEvent(IntHolder intHolder) {
        ((EditPresenter) presenter).setIntensity(intHolder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTools(TransformCommand transformCommand) {
        ((EditPresenter) presenter).applyTransform(transformCommand);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInsta(FilterHolder filterHolder) {
        ((EditPresenter) presenter).applyInstaFilter(filterHolder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSizeBlur(CountHolder countHolder) {
        // The new blur size is stored before the current bitmap goes back to the presenter, so it
        // is already set when the presenter responds. imageBackground must hold a BitmapDrawable,
        // or the cast throws.
        bluredView.blurSize = countHolder.value;
        ((EditPresenter) presenter).setPreviewBitmap(((BitmapDrawable) imageBackground.getDrawable()).getBitmap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(IndexedItemHolder indexedItemHolder) {
        ((EditPresenter) presenter).loadImage(indexedItemHolder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResetBlur(NoneHolder noneHolder) {
        // Both the blur view and the presenter are reset.
        bluredView.reset();
        ((EditPresenter) presenter).reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEditMore(EmptyHolder emptyHolder) {
        // This event closes the editor.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpacity(ValueHolder opacity) {
        ((EditPresenter) presenter).setTransparency(opacity.value);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, mirroring the registration in initView.
        AppUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showImage(String path) {
        // Both views load the same path, so the comparison shows the same picture.
        AppUtils.loadImage(imageBackground, path);
        AppUtils.loadImage(imageBackgroundOriginal, path);
    }

    @Override
    public void setRotation(int rotation) {
        // Rotation and flips are applied to both views, so the original matches the working image
        // while it is compared.
        imageBackground.setRotation(rotation);
        imageBackgroundOriginal.setRotation(rotation);
    }

    @Override
    public void setFlipVertical(int flip) {
        imageBackground.setScaleX(flip);
        imageBackgroundOriginal.setScaleX(flip);
    }

    @Override
    public void setFlipHorizontal(int flip) {
        imageBackground.setScaleY(flip);
        imageBackgroundOriginal.setScaleY(flip);
    }

    @Override
    public void showLoading() {
        // The layout is reset before every sticker is removed, so a newly shown image starts with
        // an empty sticker layer.
        showOriginal();
        stickerView.removeAllViews();
    }

    @Override
    public void showOriginal() {
        // Undoes every transform and every setting that showHardPreview and showSoftPreview leave
        // behind. Both image views return to full width, with their height taken from the picture.
        stickerView.deselectAll();
        imageBlurView.setVisibility(View.GONE);
        imageBlurView.setImageBitmap(null);
        imageBackground.setTranslationY(0);
        imageBackground.setTranslationX(0);
        imageBackground.setScaleY(1);
        imageBackground.setScaleX(1);
        imageBackground.setRotation(0);
        imageBackground.setAdjustViewBounds(true);
        imageBackground.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bluredView.setTranslationY(0);
        bluredView.setTranslationX(0);
        bluredView.setScaleY(1);
        bluredView.setScaleX(1);
        bluredView.setRotation(0);
        bluredView.setAdjustViewBounds(true);
        bluredView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bluredView.reset();
        frBackgroundClear.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rectView.setVisibility(View.GONE);
        frTouch.setVisibility(View.GONE);
        zoomView.setEnable(true);
        // Match the sticker area to the image size once the image is laid out
        new Handler(getMainLooper()).post(() -> imageBackground.post(() -> {
            // This runs two posts later, after imageBackground has a new layout. It needs a
            // drawable, and it only sets fields of the existing params object.
            stickerView.getLayoutParams().width = imageBackground.getDrawable().getIntrinsicWidth();
            stickerView.getLayoutParams().height = imageBackground.getDrawable().getIntrinsicHeight();
        }));
    }

    @Override
    public void showHardPreview(Bitmap bitmap) {
        stickerView.deselectAll();
        imageBlurView.setImageBitmap(bitmap);
        imageBlurView.setVisibility(View.VISIBLE);
        imageBackground.setTranslationY(0);
        imageBackground.setTranslationX(0);
        imageBackground.setScaleY(1);
        imageBackground.setScaleX(1);
        imageBackground.setRotation(0);
        imageBackground.setAdjustViewBounds(true);
        bluredView.setTranslationY(0);
        bluredView.setTranslationX(0);
        bluredView.setScaleY(1);
        bluredView.setScaleX(1);
        bluredView.setRotation(0);
        bluredView.setAdjustViewBounds(true);
        frBackgroundClear.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rectView.setVisibility(View.GONE);
        frTouch.setVisibility(View.GONE);
        zoomView.setEnable(true);
        // Landscape pictures fill the width; all others, square ones included, get the screen
        // width minus 300 px. On a 1080 px screen, a 1200 by 800 bitmap gets full width and an 800
        // by 1200 bitmap a width of 780.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            imageBackground.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            bluredView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // In the landscape case, the backdrop height is imageBackground's measured height plus
            // 300, read immediately.
            imageBlurView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageBackground.getMeasuredHeight() + 300, Gravity.CENTER));
        } else {
            imageBackground.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels - 300, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            bluredView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels - 300, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // In the narrower case, the backdrop height is read in a post, after imageBackground
            // has been measured at its new width.
            imageBackground.post(() -> {
                imageBlurView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageBackground.getMeasuredHeight(), Gravity.CENTER));
            });
        }
        // The blur view is reset after its layout params and transforms have been set.
        bluredView.reset();
    }

    @Override
    public void showSoftPreview(Bitmap bitmap) {
        stickerView.deselectAll();
        imageBlurView.setImageBitmap(bitmap);
        // The backdrop is a square as wide as the screen, 1080 by 1080 on a 1080 px screen.
        imageBlurView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels, Gravity.CENTER));
        imageBlurView.setVisibility(View.VISIBLE);
        // The picture area is a square 300 px narrower than the screen, 780 on a 1080 px screen;
        // at the 1.5 scale applied below it spans 1170 px. The image, blur view and clear frame
        // share one params object. adjustViewBounds is turned off so the image keeps that square.
        final int size = getResources().getDisplayMetrics().widthPixels - 300;
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        imageBackground.setAdjustViewBounds(false);
        imageBackground.setLayoutParams(layoutParams);
        bluredView.setLayoutParams(layoutParams);
        bluredView.reset();
        frBackgroundClear.setLayoutParams(layoutParams);
        rectView.setVisibility(View.VISIBLE);
        zoomView.setEnable(false);
        // Zoom is disabled, and the same 1.5 scale goes to the image, the blur view and the touch
        // surface, so all three cover the same area.
        imageBackground.setScaleX(1.5f);
        imageBackground.setScaleY(1.5f);
        bluredView.setScaleY(1.5f);
        bluredView.setScaleX(1.5f);
        frTouch.setTranslationX(0);
        frTouch.setTranslationY(0);
        frTouch.setScaleX(1.5f);
        frTouch.setScaleY(1.5f);
        frTouch.setRotation(0);
        frTouch.setVisibility(View.VISIBLE);
        // A new drag listener is attached each time this mode is shown.
        frTouch.setOnTouchListener(new DragTouchListener(this, new GestureCallback() {
        }));
    }

    @Override
    public void showPreview(Bitmap bitmap) {
        // Posted so imageBackground's position and measured size are current when they are handed
        // to the blur view, together with the displayed bitmap and the new one.
        imageBackground.post(() -> {
            final Bitmap original = ((BitmapDrawable) imageBackground.getDrawable()).getBitmap();
            bluredView.updateBlur(original,
                    bitmap,
                    imageBackground.getX(),
                    imageBackground.getY(),
                    imageBackground.getMeasuredWidth(),
                    imageBackground.getMeasuredHeight());
        });
    }

    @Override
    public void setFilteredBitmap(Bitmap bitmap) {
        // Only the working image changes, so the compare button still shows the unfiltered
        // original.
        imageBackground.setImageBitmap(bitmap);
    }

    @Override
    public void setImageAlpha(float alpha) {
        // The blur overlay gets the same alpha, so it fades together with the image.
        imageBackground.setAlpha(alpha);
        bluredView.setAlpha(alpha);
    }

    @OnClick({R.id.btnSave, R.id.frContainer, R.id.btnBack})
    public void onViewClicked(View view) {
        // A tap on the container only deselects the stickers.
        switch (view.getId()) {
            case R.id.btnSave:
                showSaveDialog();
                break;
            case R.id.frContainer:
                stickerView.deselectAll();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A text sub-panel goes back to the main text panel instead of closing.
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frReplace);
        boolean isBack = true;
        if (currentFragment instanceof AlignFragment || currentFragment instanceof AlphaFragment || currentFragment instanceof TextEffectFragment || currentFragment instanceof StyleTextFragment || currentFragment instanceof TextFontFragment || currentFragment instanceof ColorFragment) {
            AppUtils.replaceFragment(this, TextFragment.newInstance());
            isBack = false;
        }
        if (!isBack) {
            return;
        }
        // Otherwise an open feature panel is closed; only when no panel is open does Back ask
        // whether to save.
        if (featureAdapter.selectedPosition != RecyclerView.NO_POSITION) {
            hideReplaceFragment();
        } else {
            final AlertDialog create = new AlertDialog.Builder(this).create();
            create.setTitle(R.string.app_name);
            create.setMessage(getString(R.string.request_save_image));
            // Yes starts saving, No leaves without saving, and Cancel only dismisses the dialog.
            create.setButton(AlertDialog.BUTTON_NEGATIVE, "Yes", (dialogInterface, i) -> {
                showSaveDialog();
            });
            create.setButton(AlertDialog.BUTTON_POSITIVE, "No", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                finish();
            });
            create.setButton(AlertDialog.BUTTON_NEUTRAL, "Cancel", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            create.show();
        }
    }

    public final void removeEmptyText() {
        final StickerView currentSticker = stickerView.getCurrentSticker();
        // Only the current sticker is checked, and it is removed only when it is a text sticker
        // with empty text. Any exception from removeView is swallowed.
        if (currentSticker instanceof TextSticker && ((TextSticker) currentSticker).getText().isEmpty()) {
            try {
                stickerView.removeView(currentSticker);
            } catch (Exception ignored) {
            }
        }
    }

    public final void hideReplaceFragment() {
        // Blur touches are turned off and the selection is cleared before the animation starts.
        // The old position is refreshed so that item is redrawn unselected.
        bluredView.setEnableTouch(false);
        final int position = featureAdapter.selectedPosition;
        featureAdapter.selectedPosition = RecyclerView.NO_POSITION;
        featureAdapter.refreshItem(position);
        animHide.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Views are removed only when the hide animation ends, so the panel stays visible
                // while it animates out. Its params are then reset to full width, wrapping height,
                // at the bottom.
                frReplace.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                frReplace.setLayoutParams(params);
            }
        });
        frReplace.startAnimation(animHide);
    }

    public final void showSaveDialog() {
        // The progress dialog cannot be cancelled. frSavePreview is sized to what will be captured;
        // the sticker layer keeps its size and centre, and for the capture takes the picture's
        // change of scale, so each sticker stays over its spot of the picture. The capture waits
        // 1000 ms and is then posted to frSavePreview so it runs after that view's layout.
        progressDialog = ProgressDialog.show(EditActivity.this, "", getString(R.string.edit_saving), true);
        progressDialog.setCancelable(false);
        // The current params are kept so the sticker layer can get them back after the capture.
        final ViewGroup.LayoutParams stickerParams = stickerView.getLayoutParams();
        // The picture's scale as shown now, read before applyPreviewLayout resizes the preview.
        final float shownScale = getPictureScale();
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(stickerView.getWidth(), stickerView.getHeight(), Gravity.CENTER));
        applyPreviewLayout(this, false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            frSavePreview.post(() -> {
                // Example: a picture shown at 0.5 before the resize and at 1.0 after it gives the
                // stickers a scale of 2.0 for the capture. The scale and the saved params are
                // restored right after capturing.
                stickerView.setScaleX(getPictureScale() / shownScale);
                stickerView.setScaleY(getPictureScale() / shownScale);
                final Bitmap bitmap = ImageUtils.captureView(frSavePreview, stickerView);
                stickerView.setScaleX(1);
                stickerView.setScaleY(1);
                stickerView.setLayoutParams(stickerParams);
                // saveBitmap reports a null bitmap through the same callback as a failed save.
                saveBitmap(bitmap);
            });
        }, 1000);
    }

    /**
     * The scale at which imageBackground's current layout shows the picture (fit centre).
     */
    public final float getPictureScale() {
        // Needs a drawable with a positive intrinsic size. A 1080 by 720 view with a 2160 by 1440
        // picture gives min(0.5, 0.5) = 0.5. A 1080 by 1080 view gives min(0.5, 0.75) = 0.5, the
        // axis that fits first.
        final Drawable picture = imageBackground.getDrawable();
        return Math.min(imageBackground.getWidth() / (float) picture.getIntrinsicWidth(),
                imageBackground.getHeight() / (float) picture.getIntrinsicHeight());
    }

    public final void saveBitmap(Bitmap bitmap) {
        final SaveCallback saveCallback = new SaveCallback(this);
        // Any save task still held is disposed before a new one starts.
        if (AppUtils.currentTask != null) {
            AppUtils.currentTask.dispose();
        }
        // A null capture skips saving and goes straight to the failure path, which dismisses the
        // progress dialog, restores the preview layout and shows a toast.
        if (bitmap == null) {
            saveCallback.onSaveFailed();
        } else {
            // The save task is passed to the permission request together with the storage
            // permissions.
            AppUtils.requestPermissions(this, StoragePaths.storagePermissions, new SaveTask(bitmap, saveCallback));
        }
    }

}
