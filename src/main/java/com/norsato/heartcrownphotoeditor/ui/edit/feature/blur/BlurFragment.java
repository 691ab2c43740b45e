/*
 * Shows four blur-size buttons and a reset button, and keeps one size button highlighted. Clicks
 * reach onViewClicked through the binding class. Each size click passes a CountHolder to
 * AppUtils.post and then moves the highlight with selectSize. Reset passes a NoneHolder and
 * removes the highlight. The only state is selectedSize, the view id of the highlighted button.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.blur;

import common.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.CountHolder;
import app.model.NoneHolder;

import app.photo.editor.base.fragment.BaseEventBusFragment;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

public class BlurFragment extends BaseEventBusFragment {
    @BindView(R.id.sizeXS)
    public ItemView sizeXS;
    @BindView(R.id.sizeS)
    public ItemView sizeS;
    @BindView(R.id.sizeM)
    public ItemView sizeM;
    @BindView(R.id.sizeL)
    public ItemView sizeL;
    /**
     * Holds the R.id value of the highlighted button, or -1 before any size has been chosen.
     */
    public int selectedSize = -1;

    public static BlurFragment newInstance() {
        Bundle bundle = new Bundle();
        BlurFragment fragment = new BlurFragment();
        fragment.setArguments(bundle);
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
     * Looks views up through the activity, so the ids must exist in the activity's hierarchy as
     * ItemView instances. An id of -1 only removes the previous highlight. Choosing the same id
     * again skips the unhighlight step and marks that button selected again.
     */
    public final void selectSize(int idView) {
        if (selectedSize != -1 && selectedSize != idView) {
            ItemView itemView = getActivity().findViewById(selectedSize);
            itemView.setItemSelected(false);
        }

        if (idView != -1) {
            ItemView itemView = getActivity().findViewById(idView);
            itemView.setItemSelected(true);
            selectedSize = idView;
        }
    }

    @OnClick({R.id.sizeXS, R.id.sizeS, R.id.sizeM, R.id.sizeL, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                AppUtils.post(new NoneHolder());
                selectSize(-1);
                break;
            // The four sizes post counts that rise by 50, from 50 for XS to 200 for L.
            case R.id.sizeXS:
                AppUtils.post(new CountHolder(50));
                selectSize(view.getId());
                break;
            case R.id.sizeS:
                AppUtils.post(new CountHolder(100));
                selectSize(view.getId());
                break;
            case R.id.sizeM:
                AppUtils.post(new CountHolder(150));
                selectSize(view.getId());
                break;
            case R.id.sizeL:
                AppUtils.post(new CountHolder(200));
                selectSize(view.getId());
                break;
            default:
                selectSize(view.getId());
                break;
        }
    }
}
