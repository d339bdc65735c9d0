package com.telvovan.patient.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Base page hosted by a BaseActivity. Progress goes through the activity, and onFirstUserVisible
 * runs once, when the page's view exists and the user first sees it: at once for a page that is
 * simply added, and on the first selection for a page inside a ViewPager.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity baseActivity;

    private boolean isViewPrepared;
    private boolean isFirstUserVisibleDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view has been created by now, so the page may use it.
        isViewPrepared = true;
        dispatchFirstUserVisible();
    }

    /**
     * A ViewPager adapter calls this with false for every page it creates and with true for the
     * selected one, which may happen before the page's view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstUserVisible();
    }

    private void dispatchFirstUserVisible() {
        if (isViewPrepared && !isFirstUserVisibleDone && getUserVisibleHint()) {
            isFirstUserVisibleDone = true;
            onFirstUserVisible();
        }
    }

    /**
     * Called once, the first time the page is visible to the user.
     */
    protected void onFirstUserVisible() {
    }

    public void showProgressBar(boolean isPreventUserTouch) {
        baseActivity.showProgressBar(isPreventUserTouch);
    }

    public void hideProgressBar() {
        baseActivity.hideProgressBar();
    }
}
