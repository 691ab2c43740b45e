/*
 * Adds a presenter on top of BaseEventBusFragment's view hooks.
 */
package app.photo.editor.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.app.editor.core.mvp.BasePresenter;

/**
 * Fragment base with a presenter: after the view hooks of BaseEventBusFragment it keeps the
 * presenter from createPresenter and calls loadData.
 */
public abstract class BasePresenterFragment extends BaseEventBusFragment {
    public BasePresenter presenter;

    /**
     * Fragments without a presenter keep the null from here.
     */
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is made after every base hook has run, so initView through loadPreview
        // still see it null; only loadData and later code may use it.
        presenter = createPresenter();
        loadData();
    }

    public void loadData() {
    }
}
