/*
 * Drives text opacity with a slider in both directions. User drags post the progress divided by
 * 100 as a FloatHolder, and TextStickerHolder events received while registered move the slider to
 * the sticker's alpha times 100. Registration runs from initData to onDestroyView.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha;

import common.utils.AppUtils;

import android.os.Bundle;
import android.widget.SeekBar;

import app.photo.editor.base.fragment.BaseEventBusFragment;
import app.model.FloatHolder;
import app.model.TextStickerHolder;

import butterknife.BindView;

import com.norsato.heartcrownphotoeditor.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlphaFragment extends BaseEventBusFragment {

    @BindView(R.id.skOpacity)
    public SeekBar skOpacity;

    @Override
    public void initViews() {
        skOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Calls from setProgress in onEventChangeSticker arrive with fromUser false, so
                // syncing the slider does not post the value back.
                if (fromUser) {
                    // Example: progress 75 posts FloatHolder(0.75f).
                    AppUtils.post(new FloatHolder(progress / 100.0f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public static AlphaFragment newInstance() {
        Bundle bundle = new Bundle();
        AlphaFragment fragment = new AlphaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_alpha;
    }

    @Override
    public void initData() {
        AppUtils.register(this);
    }

    /**
     * AppUtils.unregister runs before super.onDestroyView and pairs with AppUtils.register in initData.
     */
    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching skOpacity while the view is being
        // destroyed.
        AppUtils.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSticker(TextStickerHolder stickerHolder) {
        // The cast truncates, so an alpha of 0.257f gives 25.7 and sets progress 25.
        skOpacity.setProgress((int) (stickerHolder.sticker.getAlpha() * 100));
    }
}
