/*
 * Loads FontItem entries through FontLoader and hands them to showModels. Subscription happens on
 * dataSource's IO scheduler and delivery on its main-thread scheduler, so showModels is called on
 * that main-thread scheduler; only the success path touches the view.
 */
package app.presenter.multi.models;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.FontLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ModelPresenterImpl extends PresenterBase<ModelView> implements ModelPresenter {

    public ModelPresenterImpl(Context context, ModelView view) {
        super(context,view);
    }

    @Override
    public void load() {
        Disposable disposable = Observable.create(new FontLoader(dataSource, context))
                .subscribeOn(dataSource.ioScheduler)
                .observeOn(dataSource.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List data = (List) o;
                        view.showModels(data);
                    }
                }, new Consumer() {
                    // Passing an error handler means a failed font load is swallowed instead of
                    // surfacing as an unhandled RxJava error.
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                });
        disposables.add(disposable);
    }
}
