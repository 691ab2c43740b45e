/*
 * Lists the updates the edit presenter pushes to the screen: showing the image, the previews and
 * the loading state, plus rotation in degrees, flip signs of 1 or -1, and alpha as transparency
 * divided by 100.
 */
package app.edit.controller;

import android.graphics.Bitmap;

import com.app.editor.core.mvp.MvpView;

public interface EditView extends MvpView {

	void showImage(String path);

	void showLoading();

	void showPreview(Bitmap bitmap);

	void showHardPreview(Bitmap bitmap);

	void showSoftPreview(Bitmap bitmap);

	void setFlipVertical(int flipVertical);

	void setFlipHorizontal(int flipHorizontal);

	void setRotation(int rotation);

	void setFilteredBitmap(Bitmap result);

	void showOriginal();

	void setImageAlpha(float value);
}
