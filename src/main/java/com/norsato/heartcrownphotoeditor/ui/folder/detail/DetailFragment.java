/*
 * Shows one saved image full size, with actions to go back, crop and edit it, delete it, share it,
 * or set it as the wallpaper. The enabled state of llAction serves as the busy flag: loadPreview
 * turns it on, the wallpaper action turns it off while it runs, and every action except back
 * checks it through isActionEnabled first. The wallpaper job's Disposable is kept in subscription
 * so that onDestroy can cancel it. fileName, position and deleteListener are public and never
 * assigned here, so whoever creates the fragment must fill them before the actions are used.
 */
package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import common.utils.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.editor.core.base.util.SetBackgroundCallback;
import app.photo.editor.base.fragment.BaseEventBusFragment;
import app.folder.ui.FolderDetailListener;
import app.folder.ui.FolderPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;
import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;

public class DetailFragment extends BaseEventBusFragment {

    @BindView(R.id.imPreview)
    public ImageView imPreview;
    @BindView(R.id.progress)
    public View progress;
    @BindView(R.id.llAction)
    public LinearLayout llAction;

    /**
     * Null until the wallpaper action runs, then holds that job so onDestroy can dispose it.
     */
    public Disposable subscription;
    public String fileName;
    public DeleteListener deleteListener;
    /**
     * Index handed to deleteFolder, so it must match this image's place in the presenter's list.
     */
    public int position;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_image;
    }

    @Override
    public void loadPreview() {
        // Enabling the action row is what unlocks edit, delete, share and set-background, all of
        // which check isActionEnabled.
        llAction.setEnabled(true);
        AppUtils.loadImage(imPreview, fileName);
    }

    // Cancels a pending set-background task.
    @Override
    public void onDestroy() {
        if (this.subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.imDetailBack, R.id.edit, R.id.delete, R.id.share, R.id.setBackground, R.id.llClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imDetailBack:
                requireActivity().onBackPressed();
                break;
            case R.id.edit:
                if (isActionEnabled()) {
                    // Leaves this detail view before the crop starts, passing
                    // MainActivity.CROP_IMPORT, the code MainActivity.onActivityResult maps to
                    // opening the editor.
                    requireActivity().onBackPressed();
                    CropActivity.startCrop(requireActivity(), fileName, MainActivity.CROP_IMPORT);

                }

                break;
            case R.id.delete:
                // Back is pressed before the check, so the detail view closes even when the
                // actions are disabled and nothing gets deleted.
                requireActivity().onBackPressed();
                // deleteListener must in fact be a FolderDetailListener whose activity's presenter
                // is a FolderPresenter, or these casts throw ClassCastException.
                if (isActionEnabled() && this.deleteListener != null) {
                    ((FolderPresenter) ((FolderDetailListener) this.deleteListener).activity.presenter)
                            .deleteFolder(this.position);
                }
                break;
            case R.id.share:
                if (isActionEnabled()) {
                    AppUtils.shareImage(getContext(), this.fileName, "");
                }
                break;
            case R.id.setBackground:
                if (!isActionEnabled()) return;

                // getContext is null once the fragment is detached, and the wallpaper job needs a
                // context.
                if (this.getContext() == null) return;

                // Showing progress and disabling the row makes isActionEnabled false, so repeated
                // taps are ignored until the callback re-enables both.
                progress.setVisibility(View.VISIBLE);
                llAction.setEnabled(false);

                subscription = AppUtils.setWallpaper(getContext(), this.fileName, new SetBackgroundCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        progress.setVisibility(View.GONE);
                        llAction.setEnabled(true);

                        final Context context = requireContext();

                        String message = isSuccess
                                ? context.getString(R.string.success_set_background)
                                : context.getString(R.string.error_set_background);

                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
                    }
                });
            case R.id.llClick:

                break;


            default:
                break;
        }
    }

    /**
     * Single check used by every action, tied to the row state set in loadPreview and during the
     * wallpaper job.
     */
    public final boolean isActionEnabled() {
        return llAction.isEnabled();
    }

    /**
     * Has no methods; the delete action reaches the folder presenter by casting an instance to
     * FolderDetailListener.
     */
    public interface DeleteListener {
    }


}
