/*
 * Shows four text-style toggle buttons and mirrors the selected sticker's style onto them. Clicks
 * reach toggleStyle through the bound listener, and toggleStyle flips the clicked button and posts
 * a TextStyleFlags. When a TextStickerHolder arrives, onStickerChangeEvent resets all four buttons
 * and then calls toggleStyle once for each checked style field that is true. Those calls post
 * flags too.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.photo.editor.base.fragment.BaseEventBusFragment;
import app.model.TextStyle;
import app.model.TextStyleFlags;
import app.model.TextStickerHolder;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Four toggle buttons. Each click inverts the button's state and posts a TextStyleFlags with the
 * one flag that belongs to that button set.
 */
public class StyleTextFragment extends BaseEventBusFragment {

    @BindView(R.id.bold)
    public ItemView bold;
    @BindView(R.id.italic)
    public ItemView italic;
    @BindView(R.id.underline)
    public ItemView underline;
    @BindView(R.id.strike)
    public ItemView strike;

    public static StyleTextFragment newInstance() {
        Bundle args = new Bundle();
        StyleTextFragment fragment = new StyleTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_style;
    }

    @OnClick({R.id.bold, R.id.italic, R.id.underline, R.id.strike})
    public void onViewClicked(View view) {
        toggleStyle(view.getId());
    }

    /**
     * The view is looked up in the activity's hierarchy, not the fragment's own, so the fragment
     * must be attached and the id present there. An id outside the four cases posts flags with
     * none of these four fields set here.
     */
    public final void toggleStyle(int id) {
        ItemView styleView = getActivity().findViewById(id);
        boolean isSelected = styleView.isActivated();
        styleView.setActive(!isSelected);
        // A new flags object is made on every call, so it carries only the one button's field.
        TextStyleFlags flags = new TextStyleFlags();
        switch (id) {
            case R.id.bold:
                flags.bold = true;
                break;
            case R.id.italic:
                flags.italic = true;
                break;
            case R.id.underline:
                flags.underline = true;
                break;
            case R.id.strike:
                flags.strike = true;
                break;
        }
        AppUtils.post(flags);
    }

    @Override
    public void initView() {
        // subscribe to sticker change events
        AppUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        AppUtils.unregister(this);
        super.onDestroyView();
    }

    /**
     * Example: a style with two of the checked fields true toggles two buttons from their reset
     * state and posts two TextStyleFlags, one per toggleStyle call. A style with none of them true
     * only resets the buttons and posts nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerChangeEvent(TextStickerHolder holder) {
        TextStyle textStyle = holder.sticker.getStyleText();

        bold.setActive(false);
        italic.setActive(false);
        underline.setActive(false);
        strike.setActive(false);

        if (textStyle.outlined) {
            toggleStyle(R.id.bold);
        }
        if (textStyle.shadowed) {
            toggleStyle(R.id.italic);
        }
        if (textStyle.italic) {
            toggleStyle(R.id.underline);
        }
        if (textStyle.bold) {
            toggleStyle(R.id.strike);
        }
    }
}
