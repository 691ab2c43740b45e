/*
 * Lets the user pick one of three fixed looks. The binding class routes taps on original, insta1
 * and insta2 to onViewClicked, which maps the tapped id to an InstaMode. Tapping the same button
 * twice posts the same kind of holder twice.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.insta;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.model.FilterHolder;

import app.photo.editor.base.fragment.BaseEventBusFragment;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Three preset buttons. Each one passes a FilterHolder with one InstaMode to AppUtils.post, and no selection
 * state is kept here.
 */
public class InstaFragment extends BaseEventBusFragment {
    public static InstaFragment newInstance() {
        Bundle bundle = new Bundle();
        InstaFragment fragment = new InstaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_insta;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.original, R.id.insta1, R.id.insta2})
    public void onViewClicked(View view) {
        FilterHolder holder;
        switch (view.getId()) {
            case R.id.insta2:
                holder = new FilterHolder(InstaMode.INSTA_2);
                AppUtils.post(holder);
                break;
            case R.id.insta1:
                holder = new FilterHolder(InstaMode.INSTA_1);
                AppUtils.post(holder);
                break;
            case R.id.original:
                holder = new FilterHolder(InstaMode.ORIGINAL);
                AppUtils.post(holder);
                break;
            // Any other id posts nothing.
            default:
                break;
        }
    }

    /**
     * Declared in the same order as the buttons in the click annotation.
     */
    public enum InstaMode {
        ORIGINAL, INSTA_1, INSTA_2
    }
}
