/*
 * Lists fonts, keeps one row highlighted, and keeps that highlight in step with the selected
 * sticker. loadData registers the fragment and asks the ModelPresenterImpl to load, and the
 * presenter answers through showModels, which builds the FontAdapter. A tap moves the adapter's
 * selectedPosition and posts a TypefaceStyle. An incoming TextStickerHolder moves the same
 * selectedPosition to the sticker's font position and posts nothing. The event handler does
 * nothing until showModels has created the adapter.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.FontItem;
import app.model.TextStickerHolder;
import app.model.TypefaceStyle;
import app.presenter.multi.models.ModelPresenter;
import app.presenter.multi.models.ModelPresenterImpl;
import app.presenter.multi.models.ModelView;

import app.base.adapter.OnItemClickListener;
import app.base.adapter.ItemAdapter;
import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.FontAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class TextFontFragment extends BasePresenterFragment implements ModelView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.progress)
    public ProgressBar progress;

    public FontAdapter fontAdapter;

    public static TextFontFragment newInstance() {
        Bundle args = new Bundle();
        TextFontFragment fragment = new TextFontFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ModelPresenterImpl(this.getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_font;
    }

    @Override
    public void loadData() {
        // subscribe to sticker change events
        AppUtils.register(this);
        ((ModelPresenter) this.presenter).load();
    }

    /**
     * Counterpart of the AppUtils.register call in loadData; both calls take this fragment.
     */
    @Override
    public void onDestroyView() {
        AppUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void showModels(List<FontItem> models) {
        // The anonymous listener reads the fontAdapter field when a click happens, and by then
        // this assignment has completed.
        fontAdapter = new FontAdapter(this.getContext(), models, new OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter itemAdapter, int position, Object data) {
                FontItem fontItem = (FontItem) data;
                int previous = fontAdapter.selectedPosition;
                // move the selection and refresh the new and the old row
                if (position != previous) {
                    fontAdapter.selectedPosition = position;
                    if (position != -1) {
                        fontAdapter.notifyItemChanged(position);
                    }
                    if (previous != -1) {
                        fontAdapter.notifyItemChanged(previous);
                    }
                }
                // The row position is posted together with the typeface.
                AppUtils.post(new TypefaceStyle(fontItem.typeface, position));
            }
        });
        recyclerView.setAdapter(fontAdapter);
        progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread, where the adapter notifications must run. An event that arrives
     * before showModels finds fontAdapter null and is dropped. A font position of -1 clears the
     * highlight and rebinds only the old row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerChangeEvent(TextStickerHolder stickerHolder) {
        if (fontAdapter != null) {
            int fontPosition = stickerHolder.sticker.getFontPosition();
            int previous = fontAdapter.selectedPosition;
            if (fontPosition != previous) {
                fontAdapter.selectedPosition = fontPosition;
                if (fontPosition != -1) {
                    fontAdapter.notifyItemChanged(fontPosition);
                }
                if (previous != -1) {
                    fontAdapter.notifyItemChanged(previous);
                }
            }
        }
    }
}
