package com.app.editor.ui.edit.presenter.sticker;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;
import com.app.editor.loader.DataRepository;
import app.loader.StickerLoader;

import java.util.List;

public class StickerPackPresenterImpl extends PresenterBase<StickerPackView> implements StickerPackPresenter{
    
    public StickerPackPresenterImpl(Context context, StickerPackView view) {
        super(context,view);
    }

    @Override
    public void load() {
        DataRepository repository = (DataRepository) this.dataSource;
        // The packs come from StickerLoader. The first callback handles results and the second
        // handles errors.
        e.a.h.b_2 disposable = e.a.b_2.a(new StickerLoader(repository, context))
                .f(repository.workScheduler)
                .b(repository.mainScheduler)
                .c(new e.a.j.b_2() {
                    @Override
                    public void a(Object o) {
                        // The raw cast does not check element types, so the list is taken to hold
                        // StickerPack items.
                        List data = (List) o;
                        view.showStickerPacks(data);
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
