package app.presenter.multi.ints;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import app.loader.ColorLoader;
import com.app.editor.loader.DataRepository;

import java.util.List;

public class IntPresenterImpl extends PresenterBase<IntView> implements IntPresenter {

    public IntPresenterImpl(Context context, IntView view) {
        super(context,view);
    }

    @Override
    public void load() {
        DataRepository repository = (DataRepository) dataSource;
        // The values come from ColorLoader. Its results go to showInts and its errors are dropped.
        e.a.h.b_2 disposable = e.a.b_2.a(new ColorLoader(repository, context))
                .f(repository.workScheduler)
                .b(repository.mainScheduler)
                .c(new e.a.j.b_2() {
                    @Override
                    public void a(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // Integer values.
                        List data = (List) o;
                        view.showInts(data);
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
