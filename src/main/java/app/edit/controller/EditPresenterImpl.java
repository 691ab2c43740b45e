/*
 * Keeps the edit screen's state: the image path, the flip signs, the rotation, the transparency,
 * the intensity, the insta mode and the last chosen asset filter. Each change is forwarded to
 * EditView. Asset-filter previews are rendered off the main thread through FilterBitmapSource,
 * using the schedulers of a SchedulerConfig. Results come back to the view as a filtered bitmap
 * plus a blurred preview. setImagePath must run before any loading or filtering, because every
 * render reads imagePath.
 */
package app.edit.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import common.utils.AppUtils;

import com.app.editor.core.mvp.PresenterBase;
import app.model.FilterItem;
import app.model.FilterHolder;
import app.model.IndexedItemHolder;
import app.model.IntHolder;
import app.model.TransformCommand;
import app.loader2.FilterBitmapSource;
import app.loader2.SchedulerConfig;
import app.loader2.SchedulerProvider;
import com.app.editor.util.ImageUtils;

import com.norsato.heartcrownphotoeditor.ui.edit.feature.insta.InstaFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditPresenterImpl extends PresenterBase<EditView> implements EditPresenter {

    /**
     * Holds the index and asset filter chosen last. It is null while the original image is shown,
     * and updatePreview renders only when it is set.
     */
    public Pair<Integer, FilterItem> pendingImage;
    public String imagePath;
    /**
     * A percentage, shown as alpha value divided by 100. The range is not checked here.
     */
    public int transparency = 100;

    /**
     * Scale signs for the flips: 1 is normal and -1 is mirrored.
     */
    public int flipHorizontal = 1;
    public int flipVertical = 1;
    public int rotation = 0;
    /**
     * The default of 50 gives zero brightness shift in FilterBitmapSource.
     */
    public int intensity = 50;
    public InstaFragment.InstaMode instaFilter = InstaFragment.InstaMode.ORIGINAL;

    public SchedulerProvider bitmapLoader = new SchedulerConfig();

    public EditPresenterImpl(Context context, EditView view) {
        super(context, view);
    }

    @Override
    public void reset() {
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int getTransparency() {
        return transparency;
    }

    @Override
    public void setIntensity(IntHolder value) {
        intensity = value.value;
        // Changing intensity re-renders only when an asset filter is pending.
        updatePreview();
    }

    @Override
    public int getIntensity() {
        return intensity;
    }

    @Override
    public void loadImage(IndexedItemHolder holder) {
        // null-item could be original
        if (holder.item == null) {
            view.showImage(imagePath);
            pendingImage = null;

            // The original image is loaded on the calling thread, and its preview gets the same
            // radius-2 blur as filtered results.
            Bitmap originBitMap = ImageUtils.getInstance().loadBitmap(context, imagePath);
            view.showPreview(scalePreview(originBitMap));
        }
        else {
            // keep latest selected asset-filter to be rendered
            pendingImage = new Pair<>(holder.index, holder.item);
            updatePreview();
        }
    }

    @Override
    public void applyTransform(TransformCommand holder) {
        // Only the first set flag is acted on, checked in the order rotate left, rotate right,
        // horizontal flip, vertical flip, reset.
        if (holder.rotateLeft) {
            // Java's % keeps the sign, so turning left from 0 gives -90, -180, -270, and then 0
            // again.
            rotation = (rotation - 90) % 360;
            view.setRotation(rotation);
        }
        else if (holder.rotateRight) {
            // This step is not reduced modulo 360, so repeated right turns give 270, 360, 450 and
            // so on.
            rotation = rotation + 90;
            view.setRotation(rotation);
        }
        else if (holder.flipHorizontal) {
            // Toggles between 1 and -1. Any value other than 1 becomes 1.
            flipHorizontal = flipHorizontal != 1 ? 1 : -1;
            view.setFlipHorizontal(flipHorizontal);
        }
        else if (holder.flipVertical) {
            flipVertical = flipVertical != 1 ? 1 : -1;
            view.setFlipVertical(flipVertical);
        }
        else if (holder.reset) {
            // Reset restores all three values and pushes each one, so the view matches the
            // defaults.
            rotation = 0;
            flipVertical = flipHorizontal = 1;
            view.setRotation(rotation);
            view.setFlipVertical(flipVertical);
            view.setFlipHorizontal(flipHorizontal);
        }
    }

    @Override
    public void applyInstaFilter(FilterHolder holder) {
        instaFilter = holder.filter;
        // Ordinal 0 shows the original. Ordinals 1 and 2 reload the image and blur it with radius
        // 7.5 for the soft and hard previews. Any other mode is only recorded.
        switch (holder.filter.ordinal()) {
            case 0:
                view.showOriginal();
                break;
            case 1:
                Bitmap originBitMap = ImageUtils.getInstance().loadBitmap(context, imagePath);
                view.showSoftPreview(AppUtils.blur(context, originBitMap, 7.5f));
                break;
            case 2:
                Bitmap originBitMap1 = ImageUtils.getInstance().loadBitmap(context, imagePath);
                view.showHardPreview(AppUtils.blur(context, originBitMap1, 7.5f));
                break;
        }
    }

    @Override
    public void setTransparency(int value) {
        transparency = value;

        // For example, a transparency of 75 gives an alpha of 0.75.
        view.setImageAlpha((float) transparency / 100);
    }

    @Override
    public void setImagePath(String path, boolean resetDefaultUi) {
        imagePath = path;

        // show original
        view.showImage(path);

        // display loading
        if (resetDefaultUi) {
            view.showLoading();
        }
    }

    @Override
    public void setPreviewBitmap(Bitmap bitmap) {
        view.showPreview(AppUtils.blur(context, bitmap, 2f));
    }

    public final void updatePreview() {
        // Each call starts a new render using the current path, intensity and filter. Renders
        // already running are not disposed here.
        if (pendingImage != null) {
            // The cast requires bitmapLoader to remain a SchedulerConfig.
            SchedulerConfig config = (SchedulerConfig) bitmapLoader;
            FilterBitmapSource src = new FilterBitmapSource(config, context, imagePath, intensity, pendingImage.second);
            Disposable disposable = Observable.create(src)
                    .subscribeOn(config.subscribeOn)
                    .observeOn(config.observeOn)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            Bitmap bitmap = (Bitmap) o;
                            // The full filtered bitmap goes to the view first, then a blurred copy
                            // is shown as the preview.
                            view.setFilteredBitmap(bitmap);
                            view.showPreview(scalePreview(bitmap));
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) {
                            // Render errors are received here, and nothing is shown for them.
                            Throwable throwable = (Throwable) o;
                        }
                    });

            // The subscription is kept in the presenter's disposables, so it can be released along
            // with the others.
            disposables.add(disposable);
        }
    }

    /**
     * Returns a radius-2 blur produced through AppUtils, the same treatment that setPreviewBitmap
     * applies.
     */
    public final Bitmap scalePreview(Bitmap bitmap) {
        return AppUtils.blur(context, bitmap, 2f);
    }

    @Override
    public InstaFragment.InstaMode getInstaFilter() {
        return instaFilter;
    }
}
