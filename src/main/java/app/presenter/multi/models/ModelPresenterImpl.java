package app.presenter.multi.models;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import com.app.editor.loader.DataRepository;
import app.loader.FontLoader;

import java.util.List;

public class ModelPresenterImpl extends PresenterBase<ModelView> implements ModelPresenter {

    public ModelPresenterImpl(Context context, ModelView view) {
        super(context,view);
    }

    @Override
    public void load() {
        DataRepository repository = (DataRepository) this.dataSource;
        // The fonts come from FontLoader. Results go to showModels and errors are dropped.
        e.a.h.b_2 disposable = e.a.b_2.a(new FontLoader(repository, context))
                .f(repository.workScheduler)
                .b(repository.mainScheduler)
                .c(new e.a.j.b_2() {
                    @Override
                    public void a(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // FontItem items.
                        List data = (List) o;
                        view.showModels(data);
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
