/*
 * Base for fragments built from a layout id. onCreateView inflates the layout and binds views;
 * onViewCreated then runs the fill-in hooks, each empty by default so a subclass overrides only
 * what it needs. The Unbinder ties the bound fields to the view's life and releases them in
 * onDestroyView, since the fragment can outlive its view.
 */
package app.photo.editor.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates getLayoutId, binds Butter Knife, then runs initView(), initViews(),
 * setListeners(), initData() and loadPreview() in that order. It registers nothing on the event
 * bus itself; the fragments that listen register through AppUtils.
 */
public abstract class BaseEventBusFragment extends Fragment {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
        setListeners();
        initData();
        loadPreview();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Butter Knife sets bound fields back to null here, so no code may touch them after the
        // view is destroyed.
        unbinder.unbind();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setListeners() {
    }

    public void initData() {
    }

    public void loadPreview() {
    }
}
