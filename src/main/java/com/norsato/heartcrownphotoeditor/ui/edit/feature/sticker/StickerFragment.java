/*
 * Browses sticker packs. loadData asks the presenter for the packs, and showStickerPacks builds
 * one pager page and one tab per pack. It gives each tab the pack's first image and its name, then
 * hides the loading view. Pages are held by this fragment's child fragment manager, so they live
 * nested inside it.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker;

import common.utils.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.editor.ui.edit.pager.FolderPagerAdapter;
import app.model.StickerPack;
import com.app.editor.ui.edit.presenter.sticker.StickerPackPresenter;
import com.app.editor.ui.edit.presenter.sticker.StickerPackPresenterImpl;
import com.app.editor.ui.edit.presenter.sticker.StickerPackView;

import com.app.editor.core.mvp.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class StickerFragment extends BasePresenterFragment implements StickerPackView {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.progress)
    public View progress;

    @Override
    public BasePresenter createPresenter() {
        return new StickerPackPresenterImpl(getContext(), this);
    }

    @Override
    public void loadData() {
        ((StickerPackPresenter) presenter).load();
    }

    @Override
    public void showStickerPacks(List<StickerPack> stickerPacks) {
        FolderPagerAdapter pagerAdapter = new FolderPagerAdapter(getChildFragmentManager(), stickerPacks);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Tab i is paired with stickerPacks.get(i), which holds only while the pager has exactly
        // one page per pack, in list order.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                // Inflates item_tab_sticker as the tab's view, which is shown in place of the
                // tab's default title text.
                tab.setCustomView(R.layout.item_tab_sticker);
                if (tab.getCustomView() != null) {
                    ImageView iconTab = tab.getCustomView().findViewById(R.id.icon_tab);
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    StickerPack folder = stickerPacks.get(i);
                    // Each pack needs at least one path, since get(0) throws on an empty list.
                    AppUtils.loadAssetImage(iconTab, folder.paths.get(0));
                    tvTitle.setText(folder.name);
                }
            }
        }

        progress.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker;
    }
}
