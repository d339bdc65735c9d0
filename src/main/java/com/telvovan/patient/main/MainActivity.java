/*
 * Hosts the two-tab main screen. After the views bind, afterView attaches MainViewPagerAdapter to
 * the pager and checks the AppVersion extra for a required update. The tab click handlers swap
 * icons and jump the pager between page 0 and page 1. Two broadcast receivers, registered through
 * AndroidAnnotations, react to the kick-out and token-expiry actions by showing a toast and
 * calling LoginHelper.logout.
 */
package com.telvovan.patient.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.common.LoginHelper;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.update.UpdateActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.main_act)
public class MainActivity extends BaseActivity {

    public static final String KICK_OUT_ACTION = "KICK_OUT_ACTION";

    public static final String TOKEN_EXPIRE_ACTION = "TOKEN_EXPIRE_ACTION";

    public static final String KICK_OUT_MSG_EXTRA = "KICK_OUT_MSG_EXTRA";

    public static void startMainActivity(Context context) {
        // NEW_TASK with CLEAR_TASK starts the activity as the root of a fresh task, removing
        // whatever screens were stacked before it.
        MainActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

    public static void startMainActivityNoClear(Context context) {
        MainActivity_.intent(context).start();
    }

    @ViewById(R.id.view_pager)
    protected ViewPager viewPager;

    @ViewById(R.id.iv_ecg)
    protected View ivEcg;

    @ViewById(R.id.tv_ecg)
    protected TextView tvEcg;

    @ViewById(R.id.iv_mine)
    protected View ivMine;

    @ViewById(R.id.tv_mine)
    protected TextView tvMine;

    protected MainViewPagerAdapter adapter;

    public static final String APP_VERSION = "app_version";

    @Extra(APP_VERSION)
    protected AppVersion version;

    /**
     * Carries the version info as an extra so handleUpdate can decide whether to open the update
     * screen.
     */
    public static void startMainActivity(Context context, AppVersion version) {
        MainActivity_.intent(context).extra(APP_VERSION, version).start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterView() {
        super.afterView();
        this.adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(adapter);

        // Runs after the pager is set up, so the update screen opens on top of an already-built
        // main screen.
        handleUpdate();
    }

    @Click(R.id.layout_ecg)
    public void onEcgSelected() {
        this.ivEcg.setBackgroundResource(R.drawable.ecg_selected_icon);
        this.ivMine.setBackgroundResource(R.drawable.mine_normal_icon);
        // The false argument switches pages without a scroll animation.
        this.viewPager.setCurrentItem(0, false);
    }

    @Click(R.id.layout_mine)
    public void onMineSelected() {
        this.ivEcg.setBackgroundResource(R.drawable.ecg_normal_icon);
        this.ivMine.setBackgroundResource(R.drawable.mine_selected_icon);
        this.viewPager.setCurrentItem(1, false);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen.
        return null;
    }

    /**
     * Without the superclass call, nothing is written to outState, so this activity saves no view
     * or fragment state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    // Sends the user to the home screen instead of closing the activity
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Receiver(actions = MainActivity.KICK_OUT_ACTION)
    public void onKickOut(@Receiver.Extra(MainActivity.KICK_OUT_MSG_EXTRA) String msg) {
        ToastUtil.shortToast(msg);
        logoutHandler();
    }

    @Receiver(actions = MainActivity.TOKEN_EXPIRE_ACTION)
    public void onTokenExpire() {
        ToastUtil.shortToast(R.string.token_expire_hit);
        logoutHandler();
    }

    private void handleUpdate() {
        // Opens the update screen only when the must flag is present, non-empty and not "0"; for
        // example "1" opens it, while "0", an empty value or a missing version does not.
        if (version != null && version.getVersion() != null && !TextUtils.isEmpty(version.getVersion().getMust()) && !version.getVersion().getMust().equals("0")) {
            UpdateActivity_.intent(this).extra(APP_VERSION, version).start();
        }
    }

    private void logoutHandler() {
        LoginHelper.logout();
    }
}
