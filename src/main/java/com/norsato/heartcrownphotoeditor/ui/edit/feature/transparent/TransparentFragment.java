/*
 * Shows an opacity SeekBar whose starting value comes from the fragment arguments, and hands each
 * change the user makes to AppUtils.post as a ValueHolder.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.transparent;

import common.utils.AppUtils;

import android.os.Bundle;
import android.widget.SeekBar;

import butterknife.BindView;

import app.photo.editor.base.fragment.BaseEventBusFragment;

import app.model.ValueHolder;

import com.norsato.heartcrownphotoeditor.R;

public class TransparentFragment extends BaseEventBusFragment {
    @BindView(R.id.skOpacity)
    public SeekBar skOpacity;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_transparent;
    }
    @Override
    public void loadPreview() {
        // Reads the value that newInstance stored under "data", falling back to 100 when the key
        // is absent.
        skOpacity.setProgress(getArguments().getInt("data",100));
    }
    /**
     * Keeps the opacity in the arguments bundle rather than in a field, so loadPreview can read it
     * back when the fragment is recreated.
     */
    public static TransparentFragment newInstance(int opacity) {
        Bundle bundle = new Bundle();
        bundle.putInt("data",opacity);
        TransparentFragment fragment = new TransparentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void setListeners() {
        skOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check stops the setProgress call in loadPreview from posting a
                // value; only drags by the user are posted.
                if(fromUser)AppUtils.post(new ValueHolder(progress));
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
                
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
                
            }
        });
    }
}
