/*
 * Shows a list of text styles and publishes the one the user taps. createPresenter builds an
 * ItemPresenterImpl with this fragment as its view. loadData asks that presenter to load, and the
 * presenter answers through showItems, which installs the adapter and hides the spinner. The
 * fragment keeps no selection of its own: each tap is handed straight to AppUtils.post.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.TextStyle;
import app.model.TargetHolder;
import app.presenter.multi.items.ItemPresenter;
import app.presenter.multi.items.ItemPresenterImpl;
import app.presenter.multi.items.TextStyleView;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.EffectTextAdapter;

import java.util.List;

/**
 * Lists text styles from the item presenter. Tapping one wraps the chosen TextStyle in a
 * TargetHolder and passes it to AppUtils.post.
 */
public class TextEffectFragment extends BasePresenterFragment implements TextStyleView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.progress)
    public ProgressBar progress;

    public EffectTextAdapter effectAdapter;

    /**
     * Arguments are an empty Bundle, and the fragment reads none of them.
     */
    public static TextEffectFragment newInstance() {
        Bundle args = new Bundle();
        TextEffectFragment fragment = new TextEffectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ItemPresenterImpl(this.getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_effect;
    }

    /**
     * The cast must match the type createPresenter returns; otherwise loadData throws
     * ClassCastException.
     */
    @Override
    public void loadData() {
        ((ItemPresenter) this.presenter).load();
    }

    @Override
    public void showItems(List<TextStyle> items) {
        // Each call builds a fresh adapter around the given list. The click handler ignores the
        // position and uses only the row's data object, which must be a TextStyle or the cast
        // throws.
        effectAdapter = new EffectTextAdapter(this.getContext(), items, new OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter itemAdapter, int position, Object data) {
                TextStyle style = (TextStyle) data;
                AppUtils.post(new TargetHolder(style));
            }
        });
        recyclerView.setAdapter(effectAdapter);
        // The spinner is hidden only here, so it stays visible until the presenter delivers items.
        progress.setVisibility(View.GONE);
    }
}
