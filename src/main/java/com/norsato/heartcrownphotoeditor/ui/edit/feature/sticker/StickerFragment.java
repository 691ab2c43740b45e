package com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker;

import a.u.t;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.photo.editor.ui.edit.adapter.FolderPagerAdapter;
import app.model.StickerPack;
import app.presenter.folder.FolderPresenter;
import app.presenter.folder.FolderPresenterImpl;
import app.presenter.folder.FolderView;

import app.photo.editor.base.fragment.BasePresenter;
import app.photo.editor.base.fragment.BasePresenterFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * One tab per sticker pack. Each tab gets item_tab_sticker, the pack's first path for its icon and
 * the pack name as its title.
 */
public class StickerFragment extends BasePresenterFragment implements FolderView {
    @BindView
    public TabLayout tabLayout;
    @BindView
    public ViewPager viewPager;
    @BindView
    public View progress;

    @Override
    public BasePresenter createPresenter() {
        return new FolderPresenterImpl(C(), this);
    }

    @Override
    public void loadData() {
        ((FolderPresenter) presenter).load();
    }

    @Override
    public void showFolders(List<StickerPack> stickerPacks) {
        FolderPagerAdapter pagerAdapter = new FolderPagerAdapter(t_2, stickerPacks);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Tab i is paired with stickerPacks.get(i), so the adapter must yield exactly one tab per
        // pack, in the same order.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.a(R.layout.item_tab_sticker);
                if (tab.e != null) {
                    ImageView iconTab = tab.e.findViewById(R.id.icon_tab);
                    TextView tvTitle = tab.e.findViewById(R.id.tv_title);
                    StickerPack folder = stickerPacks.get(i);
                    // The first path is used for the tab icon, so every pack needs at least one
                    // path.
                    t.W(iconTab, folder.paths.get(0));
                    tvTitle.setText(folder.name);
                }
            }
        }

        // The spinner is hidden only after every tab has been filled.
        progress.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker;
    }
}
