/*
 * Shows a four-column grid of image paths and a banner ad below it, after first asking for storage
 * permissions. The permission result goes to a FolderStatusListener. The FolderView callbacks
 * showFolders, showEmpty and showDeleted switch between the grid, the progress bar and the empty
 * text. Tapping an image slides a DetailFragment into frReplace, and back slides it out before
 * finishing the activity. A result with request code 13 opens the editor with the returned path.
 */
package com.norsato.heartcrownphotoeditor.ui.folder;

import common.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.OnClick;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.editor.core.base.view.BaseActivity;
import com.app.editor.core.mvp.BasePresenter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.config.StoragePaths;
import app.folder.ui.FolderDetailListener;
import app.folder.ui.FolderPresenterImpl;
import app.folder.ui.FolderStatusListener;
import app.folder.ui.FolderView;
import app.folder.ui.FrameAnimationListener;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;
import com.norsato.heartcrownphotoeditor.ui.folder.adapter.ImageAdapter;
import com.norsato.heartcrownphotoeditor.ui.folder.detail.DetailFragment;

import java.util.List;

public class FolderActivity extends BaseActivity implements FolderView, OnItemClickListener {
    /**
     * Created on the first showFolders call and null before it, which is why showDeleted checks
     * it.
     */
    public ImageAdapter adapter;
    /**
     * Built in code in initView; ButterKnife does not bind it, unlike the annotated fields below.
     */
    public AdView adView;
    @BindView(R.id.ad_view_container)
    public FrameLayout ad_view_container;
    @BindAnim(R.anim.anim_translate_detail_hide)
    public Animation animHide;
    @BindAnim(R.anim.anim_translate_detail)
    public Animation animShow;
    @BindView(R.id.empty)
    public TextView empty;
    @BindView(R.id.frReplace)
    public FrameLayout frReplace;
    @BindView(R.id.llErrorPermission)
    public View llErrorPermission;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void initView() {
        // What follows a grant or a denial is left to FolderStatusListener; initView itself loads
        // no images.
        AppUtils.requestPermissions(this, StoragePaths.storagePermissions, new FolderStatusListener(this));
        // initializes the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        ad_view_container = (FrameLayout)findViewById(R.id.ad_view_container);

        ConnectivityManager cm =
                (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Stays false when the connectivity service is unavailable, when there is no active
        // network, or when the older lookup throws; in each of these cases the ad container is
        // hidden.
        boolean isConnected = false;
        if (cm != null) {
            // API 29 and up reads the capabilities of the active network, while older versions
            // fall back to NetworkInfo.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities capabilities =
                        cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null) {
                    // Only cellular, Wi-Fi and Ethernet transports count; a network with none of
                    // them leaves isConnected false.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        isConnected = true;
                    }
                }
            } else {
                try {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
                            isConnected = true;
                        }
                    }
                } catch (Exception e) {
                    isConnected = false;
                }
            }
        }

        // Only the container's visibility depends on connectivity; the AdView is still created,
        // added and asked to load in both cases.
        if (isConnected)
            ad_view_container.setVisibility(View.VISIBLE);
        else
            ad_view_container.setVisibility(View.GONE);

        // The AdView is built in code and attached to the container, and its size is set from the
        // screen width before loadAd, because a banner needs a size before it can load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        ad_view_container.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // test device id
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        // Get Ad size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the full screen width from pixels to dp for the adaptive banner; for example,
        // 1080 px at density 2.75 gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    public static Intent createIntent(Context context) {
        return new Intent(context, FolderActivity.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_folder;
    }
    @Override
    public BasePresenter createPresenter() {
        return new FolderPresenterImpl(this,this);
    }
    /**
     * Back finishes the activity, and Refresh asks for the storage permissions again through the
     * same listener flow as initView.
     */
    @OnClick({R.id.imBack, R.id.btnRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imBack:
                finish();
                break;
            case R.id.btnRefresh:
                AppUtils.requestPermissions(this, StoragePaths.storagePermissions, new FolderStatusListener(this));
                break;
        }
    }
    public void showDetail(int position, String imagePath) {
        // The GONE check stops a second tap from stacking another DetailFragment while one is
        // already showing.
        if(frReplace.getVisibility()==View.GONE) {
            frReplace.setVisibility(View.VISIBLE);
            frReplace.startAnimation(animShow);
            // The path, the grid position and a FolderDetailListener reach the DetailFragment
            // through public fields, all set before replaceFragment.
            FolderDetailListener listener = new FolderDetailListener(FolderActivity.this);
            DetailFragment fragment = new DetailFragment();
            fragment.fileName = imagePath;
            fragment.position = position;
            fragment.deleteListener = listener;
            AppUtils.replaceFragment(this, fragment);
        }
    }
    @Override
    public void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }
    @Override
    public void showFolders(List<String> list) {
        recyclerView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        // The first call creates the adapter around the given list; later calls ignore the list
        // argument and only notify the existing adapter.
        if(adapter==null) {
            adapter = new ImageAdapter(this, list, this);
            recyclerView.setLayoutManager(new GridLayoutManager(this,4));
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClick(ItemAdapter itemAdapter, int position, Object o) {
        // Items are image path Strings, passed on as the detail's fileName.
        showDetail(position, (String) o);
    }
    @Override
    public void onBackPressed() {
        // While the detail is visible, back plays the hide animation and leaves what happens when
        // it ends to FrameAnimationListener; the activity finishes only when the detail is gone.
        if(frReplace.getVisibility()==View.VISIBLE){
            animHide.setAnimationListener(new FrameAnimationListener(FolderActivity.this));
            frReplace.startAnimation(animHide);
        }else{
            finish();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 13 opens EditActivity, using the path in the "data"
        // extra of the returned intent.
        if (resultCode == RESULT_OK) {
            if(requestCode == 13) {
                EditActivity.start(this,data.getStringExtra("data"));
            }
        }
    }
    @Override
    public void showDeleted(int position) {
        // Signals the removal of one item at the position; nothing is notified while no folders
        // have been shown yet.
        if(adapter!=null) {
            adapter.notifyItemRangeRemoved(position, 1);
        }
    }
}
