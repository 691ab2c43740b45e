package app.presenter.base;

import android.content.Context;

import com.app.editor.core.mvp.BasePresenter;
import com.app.editor.core.mvp.PresenterBase;

/**
 * A presenter that only holds the context and view. It implements the raw BasePresenter type.
 */
public class ContextPresenter extends PresenterBase<ContextView> implements BasePresenter {
    public ContextPresenter(Context context, ContextView view) {
        super(context,view);
    }
}
