/*
 * Extends the support swipe refresh layout so that hiding the spinner is delayed and a first
 * refresh can be started from code. It remembers the listener it is given, so firstRefresh can
 * both show the spinner and call that listener directly.
 */
package com.telvovan.patient.view.widget.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    private static final long DELAY = 500;
    private OnRefreshListener refreshListener;
    /**
     * Holds the latest value passed to setRefreshing, which a delayed hide reads when it runs.
     */
    private boolean refreshingWanted;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        this.refreshListener = listener;
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Showing is posted with no delay, while hiding waits DELAY (500 ms). A delayed hide is
        // skipped when a show was requested after it.
        refreshingWanted = refreshing;
        postDelayed(() -> {
            if (refreshing || !refreshingWanted) SwipeRefreshLayout.super.setRefreshing(refreshing);
        }, refreshing ? 0 : DELAY);
    }

    public void firstRefresh() {
        try {
            setRefreshing(true);
            // If no listener was set, this call fails, and the exception is only printed.
            refreshListener.onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
