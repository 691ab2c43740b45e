package app.presenter.base;

import android.content.Context;

import com.app.editor.core.mvp.BasePresenter;
import com.app.editor.core.mvp.PresenterBase;

/**
 * A presenter that only holds the context and view.
 */
public class ContextPresenter extends PresenterBase<ContextView> implements BasePresenter<ContextView> {
    public ContextPresenter(Context context, ContextView view) {
        super(context,view);
    }
}
