/*
 * Loads text styles through TextStyleLoader, which receives only dataSource, and delivers them to
 * showItems. The loader runs on dataSource's IO scheduler and the result arrives on its
 * main-thread scheduler, and the subscription is kept in the inherited disposables.
 */
package app.presenter.multi.items;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.TextStyleLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ItemPresenterImpl extends PresenterBase<TextStyleView> implements ItemPresenter {

    public ItemPresenterImpl(Context context, TextStyleView view) {
        super(context,view);
    }

    @Override
    public void load() {
        Disposable disposable = Observable.create(new TextStyleLoader(dataSource))
                .subscribeOn(dataSource.ioScheduler)
                .observeOn(dataSource.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List data = (List) o;
                        view.showItems(data);
                    }
                }, new Consumer() {
                    // Without this consumer a load failure would reach RxJava's global error
                    // handler; with it, the view is left unchanged.
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                });
        disposables.add(disposable);
    }
}
