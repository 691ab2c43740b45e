/*
 * Turns a tap on one of three buttons into a posted alignment. The fragment holds no state, never
 * reads the current sticker's alignment and subscribes to no events.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align;

import common.utils.AppUtils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.photo.editor.base.fragment.BaseEventBusFragment;
import app.model.TextAlignHolder;

import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Sends the chosen Paint.Align through AppUtils.post, wrapped in a TextAlignHolder. Every button maps to
 * exactly one alignment.
 */
public class AlignFragment extends BaseEventBusFragment {

    @OnClick({
            R.id.alignLeft,
            R.id.alignCenter,
            R.id.alignRight
    })
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        // This stays null only where the default branch returns, so AppUtils.post never receives null.
        TextAlignHolder alignHolder = null;
        // Example: tapping alignCenter builds TextAlignHolder(Paint.Align.CENTER), breaks out of
        // the switch, and that holder is posted once.
        switch (view.getId()) {
            case R.id.alignLeft:
                alignHolder = new TextAlignHolder(Paint.Align.LEFT);
                break;
            case R.id.alignCenter:
                alignHolder = new TextAlignHolder(Paint.Align.CENTER);
                break;
            case R.id.alignRight:
                alignHolder = new TextAlignHolder(Paint.Align.RIGHT);
                break;
            default:
                return;
        }
        AppUtils.post(alignHolder);
    }

    /**
     * Arguments are an empty Bundle, and nothing reads them.
     */
    public static AlignFragment newInstance() {
        Bundle bundle = new Bundle();
        AlignFragment fragment = new AlignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain alignLeft, alignCenter and alignRight for
        // AlignFragment_ViewBinding to bind.
        return R.layout.fragment_text_align;
    }

    @Override
    public void initData() {
    }
}
