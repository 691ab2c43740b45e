/*
 * Permission-gated save: the permission flow calls retry once granted, or showPermissionError,
 * which reports a failure. retry builds one RxJava chain that runs write on the io scheduler and
 * delivers its path or error on the main thread. dispose cancels that chain.
 */
package com.editor.app.base.save;

import android.graphics.Bitmap;

import com.app.editor.core.listener.StatusListener;
import com.app.editor.util.ImageUtils;

import common.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bitmap as a new JPEG under the app's pictures folder once the storage permissions
 * are granted. The writing runs off the main thread; the listener gets the file's path or the
 * failure on the main thread.
 */
public class SaveTask implements StatusListener {
    public final Bitmap bitmap;
    public final SaveListener listener;
    /**
     * Null until retry runs, which is why dispose checks it.
     */
    public Disposable disposable;

    public SaveTask(Bitmap bitmap, SaveListener listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void showPermissionError() {
        listener.onSaveFailed();
    }

    @Override
    public void retry() {
        // The running task is recorded in AppUtils before the work starts.
        AppUtils.currentTask = this;
        // fromCallable turns write's returned path into the onSaved value, and an IOException or
        // other throw into the failure callback.
        disposable = Observable.fromCallable(this::write)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSaved, error -> listener.onSaveFailed());
    }

    /**
     * Stops the work if it is still running; the listener then hears nothing.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final String write() throws IOException {
        // createOutputUri gives a file Uri, so its path is the real file path; the null context is
        // never read there.
        File file = new File(ImageUtils.getInstance().createOutputUri(null).getPath());
        boolean written;
        // The stream is closed before the check, so a failed encode still releases the file before
        // it is deleted.
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the JPEG maximum; compress reports false when encoding fails.
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        if (!written) {
            // The partial file is removed so no broken image stays in the pictures folder.
            file.delete();
            throw new IOException("Could not encode " + file);
        }
        return file.getPath();
    }
}
