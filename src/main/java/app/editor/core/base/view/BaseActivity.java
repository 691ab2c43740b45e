/*
 * Base for screens with an optional presenter. The order inside onCreate matters: the layout must
 * exist before Butter Knife binds, and the presenter is created before the hooks so they can use
 * it. Permission results are forwarded to AppUtils so that requests started from any subclass hear
 * back.
 */
package app.editor.core.base.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.editor.core.mvp.BasePresenter;
import com.app.editor.core.mvp.MvpView;

import common.utils.AppUtils;

/**
 * Screen base: sets the layout from getLayoutId, binds Butter Knife, keeps the presenter from
 * createPresenter, then runs the hooks onCreate(), initView() and initListener() in that order.
 */
public abstract class BaseActivity<V extends MvpView, P extends BasePresenter> extends AppCompatActivity {
    /**
     * Null until onCreate runs, and it stays null on screens that do not override createPresenter.
     */
    public P presenter;

    public abstract int getLayoutId();

    /**
     * Screens without a presenter keep the null from here.
     */
    public P createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding before the hooks means initView and initListener find their views already set.
        ButterKnife.bind(this);
        presenter = createPresenter();
        onCreate();
        initView();
        initListener();
    }

    public void onCreate() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call keeps fragment and framework handling; AppUtils then gets the same
        // arrays.
        AppUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
