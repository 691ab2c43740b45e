// Stand-in for the crop view library's load callback: onSuccess() once the image is shown, or
// onError(error).
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onError(Throwable error);

    void onSuccess();
}
