/*
 * Base for screens that ties an optional presenter to the activity lifecycle. It calls create
 * after views are bound, start on every onStart and destroy on onDestroy, each skipped when
 * getPresenter returns null. It also lazily adds a centred progress bar over the content and can
 * swallow all touch input while that bar is shown.
 */
package com.telvovan.patient.base;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telvovan.ecg.patient.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

@EActivity
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressBar mProgress;
    /**
     * While true, dispatchTouchEvent consumes every touch; showProgressBar sets it and
     * hideProgressBar clears it.
     */
    protected boolean isPreventUserTouchActivity;

    @AfterViews
    protected void afterView() {
        // getPresenter is invoked once for the check and again for the call, so it has to return
        // the same object each time.
        if (getPresenter() != null) {
            getPresenter().create();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (getPresenter() != null) {
            getPresenter().start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }

    protected abstract BasePresenter getPresenter();

    private void showProgressBar() {

        // The bar is inflated and added with addContentView only on first use and then reused.
        // Because it is added this way, it sits above the existing content layout.
        if (mProgress == null) {
            mProgress = (ProgressBar) View.inflate(this, R.layout.progress_layout, null);
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl.gravity = Gravity.CENTER;
            addContentView(mProgress, fl);
        }

        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * AndroidAnnotations posts this to the UI thread, so background callers may invoke it
     * directly.
     */
    @UiThread
    public void showProgressBar(boolean isPreventUserTouch) {
        isPreventUserTouchActivity = isPreventUserTouch;
        showProgressBar();
    }

    @UiThread
    public void hideProgressBar() {
        // If the bar was never shown, this does nothing, and the touch flag is left as it was.
        if (mProgress != null) {
            isPreventUserTouchActivity = false;
            mProgress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isPreventUserTouchActivity) {
            // Returning true consumes the event before any view receives it.
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed may only pop a fragment; finish then closes the activity anyway.
        finish();
    }
}
