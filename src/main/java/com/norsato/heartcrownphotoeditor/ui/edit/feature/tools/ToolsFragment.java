/*
 * Turns five button taps into transform commands. Each click builds a fresh TransformCommand, sets
 * one of its flags according to the clicked id, and posts it through AppUtils.post. The fragment
 * keeps no state, and loadData does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.tools;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.model.TransformCommand;
import app.presenter.base.ContextView;
import app.presenter.base.ContextPresenter;

import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;

public class ToolsFragment extends BasePresenterFragment implements ContextView {

    public static ToolsFragment newInstance() {
        Bundle args = new Bundle();
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    public void loadData() {
    }

    @OnClick({R.id.left, R.id.right, R.id.horizontal, R.id.vertical, R.id.fill})
    public void onViewClicked(View view) {
        // A new command is built per click, so flags from earlier taps never carry over. An id
        // outside the five cases posts a command with none of these fields set here.
        TransformCommand command = new TransformCommand();
        switch (view.getId()) {
            case R.id.left:
                command.rotateLeft = true;
                break;
            case R.id.right:
                command.rotateRight = true;
                break;
            case R.id.horizontal:
                command.flipVertical = true;
                break;
            case R.id.vertical:
                command.flipHorizontal = true;
                break;
            case R.id.fill:
                command.reset = true;
                break;
        }
        AppUtils.post(command);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContextPresenter(this.getContext(), this);
    }
}
