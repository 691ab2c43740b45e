package com.norsato.heartcrownphotoeditor.ui.edit.feature.text;

import a.u.t;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.core.base.screen.BaseEventBusFragment;
import app.model2.StickerViewState;

import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.TextSticker;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align.AlignFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha.AlphaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color.ColorFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect.TextEffectFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font.TextFontFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style.StyleTextFragment;

/**
 * Text tool bar. One button adds a new text sticker, and the others each open a single tool
 * fragment.
 */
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
        // This stays null only on paths that return early, so t.g0 never receives null.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.addNewText:
                // Adding a sticker returns at once, and no tool fragment is opened for it.
                t.Y(new StickerViewState(new TextSticker(C()), false));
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
            // Any id not listed in @OnClick is ignored, and nothing reaches t.g0.
            default:
                return;
        }
        // open the selected text tool
        t.g0(n(), fragment);
    }

    /**
     * The bundle is empty, so the fragment carries no arguments. Every tool fragment below is
     * built the same way.
     */
    public static TextFragment newInstance() {
        Bundle bundle = new Bundle();
        TextFragment fragment = new TextFragment();
        fragment.C0(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text;
    }

    /**
     * Nothing to load here, because this screen reacts only to clicks.
     */
    @Override
    public void initData() {
    }
}
