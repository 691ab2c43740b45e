package app.presenter.multi.ints;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.ColorLoader;
import app.loader.ResourceRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;

public class IntPresenterImpl extends PresenterBase<IntView> implements IntPresenter {

    public IntPresenterImpl(Context context, IntView view) {
        super(context,view);
    }

    @Override
    public void load() {
        ResourceRepository repository = (ResourceRepository) dataSource;
        // The values come from ColorLoader. Its results go to showInts and its errors are dropped.
        Disposable disposable = Observable.create(new ColorLoader(repository, context))
                .subscribeOn(repository.ioScheduler)
                .observeOn(repository.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // Integer values.
                        List data = (List) o;
                        view.showInts(data);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // load errors are ignored
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        disposables.add(disposable);
    }
}
