/*
 * Crops an image file whose path is passed in: startCrop puts the path under "data", and initView
 * loads it into a CropImageView. The aspect buttons switch the crop mode and highlight the tapped
 * item. Done shows a non-cancelable progress dialog and starts an asynchronous crop into a new
 * output Uri, passing a callback that holds this activity and that Uri. Back, or an exception
 * while the crop is starting, finishes the activity.
 */
package com.norsato.heartcrownphotoeditor.ui.crop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.editor.core.base.view.BaseActivity;
import app.crop.callback.CropIgnoreErrorListener;
import app.crop.callback.CropLoadErrorListener;
import com.app.editor.util.ImageUtils;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

public class CropActivity extends BaseActivity {
    public ProgressDialog progressDialog;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;

    /**
     * The caller receives the result in onActivityResult under requestCode.
     */
    public static void startCrop(FragmentActivity context, String uri, int requestCode) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra("data", uri);
        context.startActivityForResult(intent, requestCode);
    }

    public Uri sourceUri;

    /**
     * -1 means nothing is selected yet; resource ids are positive, so the first updateSelection
     * skips the deselect step.
     */
    public int selectedId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    /**
     * Loads the image whose path came under "data" into the crop view.
     */
    @Override
    public void initView() {
        // A missing "data" extra reaches new File as null and throws NullPointerException.
        sourceUri = Uri.fromFile(new File(getIntent().getStringExtra("data")));
        cropImageView.loadAsync(sourceUri, new CropIgnoreErrorListener(this));
    }

    @OnClick({R.id.cropFree, R.id.crop11, R.id.crop32, R.id.crop169, R.id.crop916, R.id.btnDone, R.id.btnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cropFree:
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
                updateSelection(view.getId());
                break;
            case R.id.crop11:
                cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                updateSelection(view.getId());
                break;
            case R.id.crop32:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                updateSelection(view.getId());
                break;
            case R.id.crop169:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                updateSelection(view.getId());
                break;
            case R.id.crop916:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                updateSelection(view.getId());
                break;
            case R.id.btnDone:
                // Shown before the crop starts and not cancelable, the indeterminate dialog stays
                // up until dismissProgressDialog runs.
                progressDialog = ProgressDialog.show(this, "", getString(R.string.croping), true);
                progressDialog.setCancelable(false);
                try {
                    Uri outputUri = ImageUtils.getInstance().createOutputUri(this);
                    CropLoadErrorListener callback = new CropLoadErrorListener(this, outputUri);
                    // crop the source image on the view's executor; the callback receives the result
                    cropImageView.cropAsync(sourceUri, callback);
                } catch (Exception e) {
                    // If creating the output Uri or starting the crop throws, the dialog is closed
                    // and the screen is left.
                    dismissProgressDialog();
                    finish();
                }
                break;
            case R.id.btnBack: {
                finish();
                break;
            }
        }
    }

    /**
     * The old item is cleared before the new one is marked, so tapping the same button twice
     * deselects it and then reselects it, and it stays highlighted.
     */
    public final void updateSelection(int id) {
        if (selectedId > 0) {
            ItemView itemView = findViewById(this.selectedId);
            itemView.setItemSelected(false);
        }
        ItemView itemView = findViewById(id);
        itemView.setItemSelected(true);
        selectedId = id;
    }

    /**
     * Static entry point that closes the given activity's progress dialog.
     */
    public static void dismissProgressFor(CropActivity context) {
        context.dismissProgressDialog();
    }

    public final void dismissProgressDialog() {
        // Does nothing when no dialog has been created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing first keeps the dialog's window from outliving the activity.
        dismissProgressDialog();
        super.onDestroy();
    }

}
