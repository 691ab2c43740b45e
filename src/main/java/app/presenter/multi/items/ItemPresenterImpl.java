package app.presenter.multi.items;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.ResourceRepository;
import app.loader.TextStyleLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;

public class ItemPresenterImpl extends PresenterBase<ItemView2> implements ItemPresenter {

    public ItemPresenterImpl(Context context, ItemView2 view) {
        super(context,view);
    }

    @Override
    public void load() {
        ResourceRepository repository = (ResourceRepository) dataSource;
        // TextStyleLoader needs only the repository, not the context.
        Disposable disposable = Observable.create(new TextStyleLoader(repository))
                .subscribeOn(repository.ioScheduler)
                .observeOn(repository.mainThreadScheduler)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // TextStyle items.
                        List data = (List) o;
                        view.showItems(data);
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
