/*
 * Lets the user pick a filter thumbnail and set brightness. loadData hands the image path and
 * brightness from the arguments to the presenter built in createPresenter. The ThumbView callbacks
 * showMediaItems and showPosition receive the thumbnails and the seek-bar position. Thumbnail taps
 * keep one highlighted row in the adapter's selectedPosition and post an IndexedItemHolder only
 * when the selection changes. The brightness bar posts one IntHolder per finished drag. Arguments
 * must come from newInstance, since loadData reads both keys from getArguments.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.filter;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.FilterItem;
import app.model.IndexedItemHolder;
import app.model.IntHolder;
import app.presenter.thumb.ThumbPresenter;
import app.presenter.thumb.ThumbPresenterImpl;
import app.presenter.thumb.ThumbView;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.FilterAdapter;

import java.util.List;

/**
 * Shows filter thumbnails and a brightness seek bar. Filter choices and brightness values are
 * passed to AppUtils.post.
 */
public class FilterFragment extends BasePresenterFragment implements ThumbView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.skBrightness)
    public SeekBar skBrightness;
    @BindView(R.id.progress)
    public ProgressBar progress;
    /**
     * Rebuilt on each showMediaItems call, and the click listener reads and updates the selection
     * through this field.
     */
    public FilterAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new ThumbPresenterImpl(getContext(), this);
    }

    @Override
    public void loadData() {
        // Missing keys fall back to an empty path and a brightness of 100.
        String pathOri = getArguments().getString("data", "");
        int bringhtness = getArguments().getInt("bringhtness", 100);
        ((ThumbPresenter) presenter).loadThumb(pathOri, bringhtness);
    }

    /**
     * The key spelled bringhtness must match the one read in loadData.
     */
    public static FilterFragment newInstance(String pathOri, int bringhtness) {
        Bundle bundle = new Bundle();
        bundle.putString("data", pathOri);
        bundle.putInt("bringhtness", bringhtness);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initView() {
        skBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the end of a touch posts, so a drag from 20 to 80 sends one IntHolder(80)
                // rather than one per step. setProgress in showPosition posts nothing.
                AppUtils.post(new IntHolder(seekBar.getProgress()));
            }
        });
    }

    @Override
    public void showMediaItems(List<FilterItem> mediaItems) {
        adapter = new FilterAdapter(getContext(), mediaItems,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(ItemAdapter itemAdapter, int position, Object item) {
                        FilterItem filterItem = (FilterItem) item;
                        if (filterItem.name == null || filterItem.bitmap == null) { // item without data clears the selection
                            // Refreshing the old row, when there was one, lets it redraw without
                            // its highlight.
                            int idFil = adapter.selectedPosition;
                            adapter.selectedPosition = -1;
                            if (idFil != -1) {
                                adapter.notifyItemChanged(idFil);
                            }
                            AppUtils.post(new IndexedItemHolder());
                        } else {
                            int idFil = adapter.selectedPosition;
                            boolean sendEvent;
                            // Tapping the row that is already selected changes nothing and posts
                            // no event.
                            if (position == idFil) {
                                sendEvent = false;
                            } else {
                                // Both rows are rebound: with row 2 selected, tapping row 5
                                // redraws rows 2 and 5 and posts IndexedItemHolder(5, item).
                                adapter.selectedPosition = position;
                                adapter.notifyItemChanged(idFil);
                                adapter.notifyItemChanged(adapter.selectedPosition);
                                sendEvent = true;
                            }
                            if (sendEvent) {
                                IndexedItemHolder itemHolder = new IndexedItemHolder(position, filterItem);
                                AppUtils.post(itemHolder);
                            }
                        }
                    }
                });

        recyclerView.setAdapter(adapter);
        // The spinner is hidden only once the thumbnails are attached.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showPosition(int position) {
        skBrightness.setProgress(position);
    }
}
