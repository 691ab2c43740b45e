package app.presenter.multi.items;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import com.app.editor.loader.DataRepository;
import app.loader.TextStyleLoader;

import java.util.List;

public class ItemPresenterImpl extends PresenterBase<ItemView2> implements ItemPresenter {

    public ItemPresenterImpl(Context context, ItemView2 view) {
        super(context,view);
    }

    @Override
    public void load() {
        DataRepository repository = (DataRepository) dataSource;
        // TextStyleLoader needs only the repository, not the context.
        e.a.h.b_2 disposable = e.a.b_2.a(new TextStyleLoader(repository))
                .f(repository.workScheduler)
                .b(repository.mainScheduler)
                .c(new e.a.j.b_2() {
                    @Override
                    public void a(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // TextStyle items.
                        List data = (List) o;
                        view.showItems(data);
                    }
                }, new e.a.j.b_2() {
                    @Override
                    public void a(Object o) {
                        // load errors are ignored
                    }
                }, e.a.k.b.a_2.b, e.a.k.b.a_2.c_4);
        disposables.c(disposable);
    }
}
