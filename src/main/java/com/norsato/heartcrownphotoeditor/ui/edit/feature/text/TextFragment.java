/*
 * Shows the text tool bar: the add button hands a new TextSticker, wrapped in a StickerViewState,
 * to AppUtils.post, and each of the other six buttons creates one tool fragment and passes it with
 * the host activity to AppUtils.replaceFragment. The fragment keeps no state of its own, and
 * clicks reach onViewClicked through TextFragment_ViewBinding.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.photo.editor.base.fragment.BaseEventBusFragment;
import app.model.StickerViewState;

import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.TextSticker;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align.AlignFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha.AlphaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color.ColorFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect.TextEffectFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font.TextFontFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style.StyleTextFragment;

public class TextFragment extends BaseEventBusFragment {

    @OnClick({
            R.id.addNewText,
            R.id.color,
            R.id.font,
            R.id.style,
            R.id.align,
            R.id.effect,
            R.id.opacity
    })
    public void onViewClicked(View view) {
        // This stays null only on paths that return early, so AppUtils.replaceFragment never receives null.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.addNewText:
                // The sticker is built from the fragment's context, and returning here skips
                // replaceFragment, so adding text opens no tool panel.
                AppUtils.post(new StickerViewState(new TextSticker(getContext()), true));
                return;
            case R.id.color:
                fragment = ColorFragment.newInstance();
                break;
            case R.id.font:
                fragment = TextFontFragment.newInstance();
                break;
            case R.id.style:
                fragment = StyleTextFragment.newInstance();
                break;
            case R.id.align:
                fragment = AlignFragment.newInstance();
                break;
            case R.id.effect:
                fragment = TextEffectFragment.newInstance();
                break;
            case R.id.opacity:
                fragment = AlphaFragment.newInstance();
                break;
            // Any id not listed in @OnClick is ignored, and nothing reaches AppUtils.replaceFragment.
            default:
                return;
        }
        // open the selected text tool
        AppUtils.replaceFragment(getActivity(), fragment);
    }

    /**
     * Sets an empty Bundle as arguments, and nothing in this class reads them.
     */
    public static TextFragment newInstance() {
        Bundle bundle = new Bundle();
        TextFragment fragment = new TextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout must hold all seven ids bound in TextFragment_ViewBinding, or its
        // required-view lookup fails when binding.
        return R.layout.fragment_text;
    }

    /**
     * Left empty because the fragment loads no data and registers for no events.
     */
    @Override
    public void initData() {
    }
}
