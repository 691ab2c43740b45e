/*
 * Defines the contract between the edit screen and its presenter. The screen pushes the image
 * path, transform commands, insta filters, asset filters, intensity and transparency through it.
 * Feature panels read back the current path, intensity and transparency to start from.
 */
package app.edit.controller;

import android.graphics.Bitmap;

import com.app.editor.core.mvp.BasePresenter;
import app.model.FilterHolder;
import app.model.IndexedItemHolder;
import app.model.IntHolder;
import app.model.TransformCommand;

import com.norsato.heartcrownphotoeditor.ui.edit.feature.insta.InstaFragment;

public interface EditPresenter extends BasePresenter<EditView> {

    void reset();

    String getImagePath();

    void applyInstaFilter(FilterHolder holder);

    void applyTransform(TransformCommand holder);

    /**
     * A holder whose item is null stands for the original, unfiltered image.
     */
    void loadImage(IndexedItemHolder holder);

    void setImagePath(String path, boolean resetDefaultUi);

    void setTransparency(int value);

    void setIntensity(IntHolder value);

    int getIntensity();

    InstaFragment.InstaMode getInstaFilter();

    void setPreviewBitmap(Bitmap bitmap);

    int getTransparency();
}
