/*
 * Hosts the order detail screen: the activity reads an order number from its launch intent, builds
 * an OrderDetailFragment and an OrderDetailPresenter for it, wires each to the other, and puts the
 * fragment into the container layout. One static helper starts the screen directly; the other
 * returns an intent flagged as launched from an event. A new intent delivered to a live instance
 * reloads the order through the same fragment and presenter.
 */
package com.telvovan.patient.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.main.MainActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.frag_container_layout)
public class OrderDetailActivity extends BaseActivity {

    @Extra(ORDER_ID_EXTRA)
    protected String orderNumber;

    @Extra(LAUNCH_FROM_EVENT_EXTRA)
    protected boolean isLaunchFromEvent;

    private OrderDetailPresenter orderDetailPresenter;
    private OrderDetailFragment orderDetailFragment;

    public static final String ORDER_ID_EXTRA = "ORDER_ID_EXTRA";
    public static final String LAUNCH_FROM_EVENT_EXTRA = "LAUNCH_FROM_EVENT_EXTRA";

    /**
     * Starts nothing when orderId is null or empty, so callers get no screen at all rather than
     * one that closes at once.
     */
    public static void startOrderDetailActivity(Context context, String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            OrderDetailActivity_.intent(context).extra(ORDER_ID_EXTRA, orderId).start();
        }
    }

    /**
     * Returns the intent without starting it and without checking the id; an empty id is caught
     * later, when afterView finishes the screen.
     */
    public static Intent getOrderDetailIntentWhenFromEvent(Context context, String orderId) {
        return OrderDetailActivity_.intent(context).extra(ORDER_ID_EXTRA, orderId)
                .extra(LAUNCH_FROM_EVENT_EXTRA, true).get();
    }

    @Override
    protected void afterView() {
        super.afterView();
        if (TextUtils.isEmpty(orderNumber)) {
            finish();
        } else {
            // The presenter is created only here, after the extras are injected, so it receives
            // the order number from the launch intent.
            orderDetailFragment = new OrderDetailFragment();
            orderDetailPresenter = new OrderDetailPresenter(orderDetailFragment, orderNumber);
            orderDetailFragment.setOrderDetailPresenter(orderDetailPresenter);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.layout_container, orderDetailFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that the annotation-generated subclass re-injects orderNumber
        // from the new intent before the number is handed to the presenter.
        setIntent(intent);
        orderDetailPresenter.setOrderNumber(orderNumber);
        orderDetailFragment.getOrder();
    }

    @Override
    protected BasePresenter getPresenter() {
        return orderDetailPresenter;
    }


    /**
     * A screen opened from an event returns to the main screen when it closes, without clearing
     * the task. Being recreated for a configuration change is no closing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLaunchFromEvent && !isChangingConfigurations()) {
            MainActivity.startMainActivityNoClear(this);
        }
    }
}
