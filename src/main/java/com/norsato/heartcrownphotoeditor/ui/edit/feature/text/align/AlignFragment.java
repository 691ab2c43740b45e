package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align;

import a.u.t;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.common.core.base.screen.BaseEventBusFragment;
import app.model2.TextAlignHolder;

import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Sends the chosen Paint.Align through t.Y, wrapped in a TextAlignHolder. Every button maps to
 * exactly one alignment.
 */
public class AlignFragment extends BaseEventBusFragment {

    /**
     * A new alignment button needs its id here and a matching case below.
     */
    @OnClick({
            R.id.alignLeft,
            R.id.alignCenter,
            R.id.alignRight
    })
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        // This stays null only where the default branch returns, so t.Y never receives null.
        TextAlignHolder alignHolder = null;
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
        t.Y(alignHolder);
    }

    public static AlignFragment newInstance() {
        Bundle bundle = new Bundle();
        AlignFragment fragment = new AlignFragment();
        fragment.C0(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_align;
    }

    @Override
    public void initData() {
    }
}
