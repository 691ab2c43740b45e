package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color;

import a.u.t;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.base.adapter.ItemViewHolder;
import app.common.core.base.adapter.OnItemClickListener;
import app.common.core.base.screen.BasePresenter;
import app.common.core.base.screen.BasePresenterFragment;
import app.model2.PointHolder;
import app.model2.TextStickerHolder;
import app.presenter.multi.ints.IntPresenter;
import app.presenter.multi.ints.IntPresenterImpl;
import app.presenter.multi.ints.IntView;

import butterknife.BindView;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.ColorAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Color picker for text. Colors are loaded as ints through IntPresenterImpl, and the adapter's
 * selection follows both taps and sticker events.
 */
public class ColorFragment extends BasePresenterFragment implements IntView {
    @BindView
    public RecyclerView recyclerView;

    @BindView
    public ProgressBar progress;

    /**
     * Stays null until showInts runs, so sticker events that arrive earlier are ignored.
     */
    public ColorAdapter colorAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new IntPresenterImpl(C(), this);
    }

    @Override
    public void loadData() {
        // t.f0 here pairs with t.o0 in c0.
        t.f0(this);
        ((IntPresenter) presenter).load();
    }

    @Override
    public void c0() {
        t.o0(this);
        super.c0();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerChangeEvent(TextStickerHolder textStickerHolder) {
        if (colorAdapter != null) {
            int colorPosition = textStickerHolder.sticker.getColorPosition();
            if (colorPosition != colorAdapter.selectedPosition) {
                // -1 means nothing is selected, and only real positions are refreshed. The new row
                // and the old row are both redrawn so that just one appears chosen.
                final int prev = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = colorPosition;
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
        colorAdapter = new ColorAdapter(C(), list, new OnItemClickListener() {
            @Override
            public void onItemClick(ItemViewHolder holder, int position, Object o) {
                Integer color = (Integer) o;
                int prev = colorAdapter.selectedPosition;
                // Tapping the already selected color skips the redraw, but the color is still sent
                // below.
                if (position != prev) {
                    colorAdapter.selectedPosition = position;
                    if (position != -1) {
                        colorAdapter.refreshItem(position);
                    }
                    if (prev != -1) {
                        colorAdapter.refreshItem(prev);
                    }
                }
                // Sends both the color int and its list position.
                t.Y(new PointHolder(color, position));
            }
        });
        recyclerView.setAdapter(colorAdapter);
        // The spinner is hidden only once the adapter has been attached.
        progress.setVisibility(View.GONE);
    }

    public static ColorFragment newInstance() {
        Bundle bundle = new Bundle();
        ColorFragment fragment = new ColorFragment();
        fragment.C0(bundle);
        return fragment;
    }
}
