/*
 * Runs the home screen. On create it logs the open count in preferences and may show an
 * interstitial, loads a native ad into a template view with the menu image as fallback, and reads
 * one database node once to fill the promotion fields. Camera and gallery buttons ask for
 * permissions and start a picker under a request code; onActivityResult turns the result into a
 * file path, sends it to crop under CROP_IMPORT, and sends the cropped path on to EditActivity.
 * The back key runs an exit flow chosen by network state, the loaded number, whether the promoted
 * package is installed, and a stored first-run flag: it shows a promotion dialog, a rate dialog,
 * or finishes at once. The database callback fills the fields onKeyDown reads later, so a back
 * press before the data arrives finds number null.
 */
package com.norsato.heartcrownphotoeditor.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.editor.core.base.util.CameraPermissionRequest;
import app.editor.core.base.util.FileUtils;
import app.editor.core.base.util.GalleryPermissionRequest;
import app.editor.core.base.util.InterstitialAds;
import app.editor.core.base.util.PermissionCallback;
import app.editor.core.base.view.BaseActivity;
import app.config.StoragePaths;
import app.editor.core.ui.main.DownloadClickListener;
import app.editor.core.ui.main.ExitClickListener;
import app.editor.core.ui.main.MainPresenter;
import app.editor.core.ui.main.MainView;
import common.utils.AppUtils;

import butterknife.OnClick;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.object.User;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;
import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;
import com.norsato.heartcrownphotoeditor.ui.folder.FolderActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {
    /**
     * Request codes shared by onActivityResult, the permission requests and, for CROP_IMPORT, the
     * crop started from the detail screen.
     */
    public static final int GALLERY_IMPORT = 11, CAMERA_IMPORT = 12, CROP_IMPORT = 13;
    /**
     * Never assigned in this class; the camera result is dropped while it is null.
     */
    public Uri cameraUri;
    public TemplateView templateView;
    /**
     * Reloaded from preferences on every back press, so its initial value only matters if nothing
     * has been read yet.
     */
    public boolean firstRun = true;
    public ImageView imMenu;
    public DatabaseReference database, databaseRef;
    public ValueEventListener userListener;
    public String userName, userDes, userImage, screenUrl, packageLink, packName;
    /**
     * Boxed so that null means the database values have not arrived; onKeyDown branches on that.
     */
    public Integer number;
    public CardView imLogo;

    @Override
    public void onCreate() {
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Increments the stored open count; commit writes synchronously, so the getOpenCount calls
        // just below already see the new value.
        SharedPreferences settings = getSharedPreferences("OPENING_APP_COUNT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        int countApp = getOpenCount();
        countApp++;
        editor.putInt("numOfOpenning", countApp);
        editor.commit();
        // Tested on the incremented count: stored 3 becomes 4, which is at least 3 and even, so
        // the interstitial shows; it shows on opens 4, 6, 8 and so on, never on 1, 2, 3 or odd
        // opens.
        if (getOpenCount() >= 3 && getOpenCount() % 2 == 0) {
            InterstitialAds.getInstance().show(new InterstitialAds.Callback() {
                @Override
                public void onAdClosed() {
                }
            });
        }

        // Template view and menu image share a slot, and the ad callbacks below switch which of
        // the two is visible.
        templateView = findViewById(R.id.my_template);
        imMenu = findViewById(R.id.img_menu);
        imLogo = findViewById(R.id.imLogo);
        MobileAds.initialize(this, getString(R.string.app_ad_unit_id));

        // Build the native ad loader and request an ad.
        String adUnitId = getString(R.string.goc_ad_unit_id);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // A loaded native ad takes the menu image's place.
                templateView.setVisibility(View.VISIBLE);
                imMenu.setVisibility(View.GONE);
                templateView.setStyles(styles);
                templateView.setNativeAd(unifiedNativeAd);

            }
        };
        adLoaderBuilder.forUnifiedNativeAd(nativeAdListener);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the menu image comes back and the template is hidden.
                imMenu.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
            }
        };
        adLoaderBuilder.withAdListener(adListener);
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Resolve the database and read the "app15" node.
        database = FirebaseDatabase.getInstance().getReference();
        // Keeps the child reference in a field so onDestroy can remove the same listener from it.
        databaseRef = database.child("app15");


        userListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each child overwrites every field, so the last child's values win; an empty
                // snapshot leaves the fields as they were, null on first load.
                for (DataSnapshot child : snapshot.getChildren()) {
                    User user1 = child.getValue(User.class);
                    userName = user1.getName();
                    userDes = user1.getDes();
                    userImage = user1.getImage();
                    screenUrl = user1.getScreen();
                    packageLink = user1.getLink();
                    packName = user1.getPack();
                    number = user1.getNumber();
                    Log.d("abcd12", user1.getName() + " " + user1.getDes() + " " + user1.getImage() + " " + user1.getLink() + " " + user1.getScreen() + " " + user1.getPack());

                }
            }

            // Cancellation is ignored, so the fields stay null and the back key takes the
            // rate-dialog path.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        };

        // Register the listener on the reference.
        databaseRef.addListenerForSingleValueEvent(userListener);

    }

    @Override
    public void onDestroy() {
        // The database keeps its listeners: dropping this one stops the updates and lets this
        // activity go.
        databaseRef.removeEventListener(userListener);
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Cancelled or failed results, including those from crop, are dropped here.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri;
        switch (requestCode) {
            case GALLERY_IMPORT:
                // A gallery result without a data Uri has nothing to crop.
                if (imageReturnedIntent == null || imageReturnedIntent.getData() == null) {
                    return;
                }
                uri = imageReturnedIntent.getData();
                break;
            case CAMERA_IMPORT:
                if (cameraUri == null) {
                    return;
                }
                String cameraPath = FileUtils.getPath(this, cameraUri);
                // FileUtils.getPath reports a failure either as null or as this message string,
                // and both end the import with a toast.
                if (cameraPath == null || cameraPath.equals("No File Selected!")) {
                    Toast.makeText(this, getString(R.string.error_pick_camera), Toast.LENGTH_SHORT).show();
                    return;
                }
                uri = cameraUri;
                break;
            case CROP_IMPORT:
                // The crop result carries the cropped file path in the "data" extra; it goes to
                // the editor and returns, skipping the crop below.
                String path = imageReturnedIntent.getStringExtra("data");
                EditActivity.start(this, path);
                return;
            default:
                return;
        }
        // Gallery and camera imports both end here, turning the Uri into a file path before
        // cropping.
        CropActivity.startCrop(this, FileUtils.getPath(this, uri), CROP_IMPORT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is taken over; any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Any exception while reading the flag falls back to true, which lets the rate
                // dialog show.
                SharedPreferences settings = getSharedPreferences("heartcrown", Context.MODE_PRIVATE);
                firstRun = settings.getBoolean("check_first1", true);
            } catch (Exception e) {
                firstRun = true;
            }
            ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connec.getActiveNetworkInfo();
            // Any active network info counts as connected; when there is none, every dialog is
            // skipped and the activity finishes below.
            final boolean isconnected = activeNetInfo != null;
            if (isconnected == true) {

                // Null means the database values never arrived, which leads to the same rate
                // dialog as a number other than 80.
                if (number != null) {
                    if (number == 80) {
                        // packageLink is used as a package name: getPackageInfo throws
                        // NameNotFoundException when that package is absent, which leaves
                        // installed false.
                        String uri = packageLink;

                        PackageManager packageManager = getPackageManager();
                        boolean installed = false;
                        try {
                            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            // not installed
                        }

                        // The promotion dialog is 80% of the screen width; the back key can cancel
                        // it, but a touch outside cannot.
                        if (!installed) {
                            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                            View layout = inflater.inflate(R.layout.dialog_exit, null);
                            final Dialog dialog1 = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
                            dialog1.setContentView(layout);
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog1.getWindow().getAttributes());
                            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);

                            dialog1.getWindow().setAttributes(layoutParams);
                            dialog1.setCancelable(true);
                            dialog1.setCanceledOnTouchOutside(false);

                            ImageView icon = (ImageView) layout.findViewById(R.id.ad_app_icon);
                            ImageView logo = (ImageView) layout.findViewById(R.id.ad_image);
                            TextView name = (TextView) layout.findViewById(R.id.ad_headline);
                            TextView des = (TextView) layout.findViewById(R.id.ad_body);
                            Button btndown = (Button) layout.findViewById(R.id.btndown);
                            Button btnexit = (Button) layout.findViewById(R.id.btnexit);


                            // Picasso fills the icon and screenshot from the database URLs, and
                            // the text comes from the same snapshot.
                            Picasso.get().load(userImage).into(icon, null);
                            Picasso.get().load(screenUrl).into(logo, null);
                            name.setText(userName);
                            des.setText(userDes);

                            // The download and exit buttons get their behavior from these listener
                            // classes, the exit one receiving the dialog so it can act on it.
                            btndown.setOnClickListener(new DownloadClickListener(MainActivity.this));


                            btnexit.setOnClickListener(new ExitClickListener(MainActivity.this, dialog1));

                            dialog1.show();
                            // Consumes the back press, so the activity stays open while the dialog
                            // is up.
                            return true;
                        } else {
                            // With the package installed, the rate dialog only shows while the
                            // first-run flag is true; otherwise control reaches finish below.
                            if (firstRun) {
                                AlertDialog.Builder dialog;
                                dialog = new AlertDialog.Builder(MainActivity.this);
                                dialog.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                                // Yes opens the store page and stores false under check_first1 so
                                // the rate dialog never shows again, then closes the activity.
                                dialog.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        openMarket(MainActivity.this, MainActivity.this.getPackageName());

                                        SharedPreferences settings = getSharedPreferences("heartcrown", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = settings.edit();
                                        editor.putBoolean("check_first1", false);
                                        editor.commit();
                                        finish();
                                    }
                                });
                                dialog.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Cancel closes without saving the flag, so the rate
                                                // dialog returns on the next back press.
                                                finish();
                                            }
                                        });

                                dialog.setCancelable(true);
                                dialog.show();
                                return true;
                            }


                        }


                    } else {
                        // Any loaded number other than 80 skips the promotion and only offers the
                        // rate dialog.
                        if (firstRun) {
                            AlertDialog.Builder dialog;
                            dialog = new AlertDialog.Builder(MainActivity.this);
                            dialog.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                            dialog.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    openMarket(MainActivity.this, MainActivity.this.getPackageName());

                                    SharedPreferences settings = getSharedPreferences("heartcrown", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putBoolean("check_first1", false);
                                    editor.commit();
                                    finish();
                                }
                            });
                            dialog.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });

                            dialog.setCancelable(true);
                            dialog.show();
                            return true;
                        }


                    }
                } else {
                    // Same rate dialog when the database values are missing.
                    if (firstRun) {
                        AlertDialog.Builder dialog;
                        dialog = new AlertDialog.Builder(MainActivity.this);
                        dialog.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                        dialog.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                openMarket(MainActivity.this, MainActivity.this.getPackageName());

                                SharedPreferences settings = getSharedPreferences("heartcrown", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putBoolean("check_first1", false);
                                editor.commit();
                                finish();
                            }
                        });
                        dialog.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });

                        dialog.setCancelable(true);
                        dialog.show();
                        return true;
                    }


                }
            }
            // Reached offline, or when the first-run flag is false and no promotion is due: the
            // activity closes at once.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);


    }

    @OnClick({R.id.pickCamera, R.id.pickGallery, R.id.myFoler, R.id.share, R.id.tvPolicy, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pickCamera:
                // The permission request carries CAMERA_IMPORT and the gallery one GALLERY_IMPORT,
                // so the picker each one starts returns to matching cases in onActivityResult.
                AppUtils.requestPermissions(this, StoragePaths.cameraPermissions, new CameraPermissionRequest(this, new PermissionCallback() {
                }, CAMERA_IMPORT));
                break;
            case R.id.pickGallery:
                AppUtils.requestPermissions(this, StoragePaths.storagePermissions, new GalleryPermissionRequest(this, GALLERY_IMPORT));
                break;
            case R.id.myFoler:
                startActivity(FolderActivity.createIntent(this));
                break;
            case R.id.share:
                String appPackageName = getPackageName();
                String app_name = getResources().getString(R.string.app_name);
                // Share text combines the app name with a store link built from this app's package
                // name.
                String link_app = "New " + app_name + " on GOOGLE PLAY Download Now" + " \n " + app_name + " " + "\n " +
                        "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, app_name);
                i.putExtra(Intent.EXTRA_TEXT, link_app);
                startActivity(i);
                break;
            case R.id.tvPolicy:
                String url = "https://policy.example/privacy";
                Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i2);
                break;
            case R.id.more:

                // Tries the store app's scheme first and falls back to the web page when no
                // activity can handle it.
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher")));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Publisher")));
                }
                break;
        }
    }

    public static Intent getStartIntent(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so this activity starts as its only screen.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return starter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    public int getOpenCount() {
        SharedPreferences settings = getSharedPreferences("OPENING_APP_COUNT", Context.MODE_PRIVATE);
        // Defaults to 0 before the first write, so the first open stores 1.
        return settings.getInt("numOfOpenning", 0);
    }

    /**
     * Opens the store page for the given package, first through the store app's scheme, then the
     * web URL; if both fail it shows a toast.
     */
    public void openMarket(Context context, String package_name)  {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {

            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name));
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
