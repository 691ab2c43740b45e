// Stand-in for the crop view library's save callback: onSuccess(saved), or onError(error).
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
    void onError(Throwable error);

    void onSuccess(Uri saved);
}
