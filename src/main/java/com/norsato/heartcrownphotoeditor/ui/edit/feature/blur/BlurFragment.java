package com.norsato.heartcrownphotoeditor.ui.edit.feature.blur;

import a.u.t;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.model2.CountHolder;
import app.model2.NoneHolder;

import app.photo.editor.base.fragment.BaseEventBusFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

/**
 * Size picker. The highlighted item is tracked by its view id in selectedSize, and -1 means
 * nothing has been highlighted yet.
 */
public class BlurFragment extends BaseEventBusFragment {
    @BindView
    public ItemView sizeXS;
    @BindView
    public ItemView sizeS;
    @BindView
    public ItemView sizeM;
    @BindView
    public ItemView sizeL;
    public int selectedSize = -1;

    public static BlurFragment newInstance() {
        Bundle bundle = new Bundle();
        BlurFragment fragment = new BlurFragment();
        fragment.C0(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blur;
    }

    @Override
    public void initView() {
    }

    /**
     * Moves the highlight to idView. Passing -1 unhighlights the current item without highlighting
     * another one. Passing the id that is already selected just marks it again.
     */
    public final void selectSize(int idView) {
        if (selectedSize != -1 && selectedSize != idView) {
            ItemView itemView = n().findViewById(selectedSize);
            itemView.setItemSelected(false);
        }

        if (idView != -1) {
            ItemView itemView = n().findViewById(idView);
            itemView.setItemSelected(true);
            selectedSize = idView;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                t.Y(new NoneHolder());
                selectSize(-1);
                break;
            // XS to L send counts of 50, 100, 150 and 200, rising in steps of 50.
            case R.id.sizeXS:
                t.Y(new CountHolder(50));
                selectSize(view.getId());
                break;
            case R.id.sizeS:
                t.Y(new CountHolder(100));
                selectSize(view.getId());
                break;
            case R.id.sizeM:
                t.Y(new CountHolder(150));
                selectSize(view.getId());
                break;
            case R.id.sizeL:
                t.Y(new CountHolder(200));
                selectSize(view.getId());
                break;
            default:
                selectSize(view.getId());
                break;
        }
    }
}
