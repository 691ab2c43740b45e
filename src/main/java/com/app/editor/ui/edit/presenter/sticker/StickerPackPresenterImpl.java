/*
 * Loads the sticker packs through StickerLoader and gives the list to showStickerPacks. Work is
 * scheduled on dataSource's IO scheduler, results on its main-thread scheduler, and the resulting
 * Disposable is stored in the inherited disposables.
 */
package com.app.editor.ui.edit.presenter.sticker;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.StickerLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class StickerPackPresenterImpl extends PresenterBase<StickerPackView> implements StickerPackPresenter{
    
    public StickerPackPresenterImpl(Context context, StickerPackView view) {
        super(context,view);
    }

    @Override
    public void load() {
        Disposable disposable = Observable.create(new StickerLoader(dataSource, context))
                .subscribeOn(dataSource.ioScheduler)
                .observeOn(dataSource.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List data = (List) o;
                        view.showStickerPacks(data);
                    }
                }, new Consumer() {
                    // Handling errors here, with an empty body, stops RxJava from reporting a
                    // failed sticker load as unhandled; showStickerPacks is then never called.
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                });
        disposables.add(disposable);
    }
}
