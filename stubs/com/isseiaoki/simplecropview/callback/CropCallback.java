// Stand-in for the crop view library's crop callback: onSuccess(cropped), or onError(error).
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onError(Throwable error);

    void onSuccess(Bitmap cropped);
}
