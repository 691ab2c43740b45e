/*
 * Loads integers through ColorLoader, given dataSource and context, and passes them to showInts.
 * The work is subscribed on dataSource's IO scheduler and observed on its main-thread scheduler,
 * so showInts runs there.
 */
package app.presenter.multi.ints;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.ColorLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class IntPresenterImpl extends PresenterBase<IntView> implements IntPresenter {

    public IntPresenterImpl(Context context, IntView view) {
        super(context,view);
    }

    @Override
    public void load() {
        Disposable disposable = Observable.create(new ColorLoader(dataSource, context))
                .subscribeOn(dataSource.ioScheduler)
                .observeOn(dataSource.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List data = (List) o;
                        view.showInts(data);
                    }
                }, new Consumer() {
                    // An error consumer, even an empty one, keeps RxJava from treating a failed
                    // load as unhandled; the view then gets no call.
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                });
        disposables.add(disposable);
    }
}
