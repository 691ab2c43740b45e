/*
 * Shows a colour list for text and keeps its highlighted item in step with the current sticker.
 * loadData registers for events and asks the IntPresenterImpl to load, and showInts, when given
 * the list, builds the ColorAdapter, whose taps post the chosen colour and index as a PointHolder.
 * TextStickerHolder events move the highlight to the sticker's colour position. Both paths share
 * colorAdapter.selectedPosition, where -1 means nothing is highlighted.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;
import app.model.PointHolder;
import app.model.TextStickerHolder;
import app.presenter.multi.ints.IntPresenter;
import app.presenter.multi.ints.IntPresenterImpl;
import app.presenter.multi.ints.IntView;

import butterknife.BindView;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.ColorAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColorFragment extends BasePresenterFragment implements IntView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.progress)
    public ProgressBar progress;

    public ColorAdapter colorAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new IntPresenterImpl(getContext(), this);
    }

    @Override
    public void loadData() {
        // AppUtils.register here pairs with AppUtils.unregister in onDestroyView.
        AppUtils.register(this);
        ((IntPresenter) presenter).load();
    }

    @Override
    public void onDestroyView() {
        AppUtils.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerChangeEvent(TextStickerHolder textStickerHolder) {
        // colorAdapter stays null until showInts runs, so sticker events that arrive earlier are
        // ignored.
        if (colorAdapter != null) {
            int colorPosition = textStickerHolder.sticker.getColorPosition();
            if (colorPosition != colorAdapter.selectedPosition) {
                final int prev = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = colorPosition;
                // Only the old and new rows are refreshed, and -1 has no row. Example: with row 2
                // selected, a sticker at 5 refreshes rows 5 and 2, while a sticker at -1 refreshes
                // only row 2, clearing the highlight.
                if (colorPosition != -1) {
                    colorAdapter.refreshItem(colorPosition);
                }
                if (prev != -1) {
                    colorAdapter.refreshItem(prev);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_color;
    }

    @Override
    public void showInts(List<Integer> list) {
        colorAdapter = new ColorAdapter(getContext(), list, new OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter itemAdapter, int position, Object o) {
                Integer color = (Integer) o;
                int prev = colorAdapter.selectedPosition;
                // Re-tapping the selected row skips the refresh, but the PointHolder below is
                // still posted.
                if (position != prev) {
                    colorAdapter.selectedPosition = position;
                    if (position != -1) {
                        colorAdapter.refreshItem(position);
                    }
                    if (prev != -1) {
                        colorAdapter.refreshItem(prev);
                    }
                }
                // Posts both the colour and its index, so the receiver gets the position as well
                // as the value.
                AppUtils.post(new PointHolder(color, position));
            }
        });
        recyclerView.setAdapter(colorAdapter);
        // The progress spinner is hidden only once a list has arrived, and an empty list still
        // hides it and shows no rows.
        progress.setVisibility(View.GONE);
    }

    public static ColorFragment newInstance() {
        Bundle bundle = new Bundle();
        ColorFragment fragment = new ColorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
