/*
 * Shows one order's details and lets the user open its report. The activity must hand it a
 * presenter through setOrderDetailPresenter before its view is created, because onCreateView binds
 * that presenter as the layout's action handler and starts a load at once with getOrder. A load
 * reaches the presenter only when the network is up; otherwise an ErrorFragment is shown, and its
 * retry callback hides it and calls getOrder again. The presenter answers through
 * onGetOrderSuccess, which binds the order, or onGetOrderFailed, which closes the screen.
 */
package com.telvovan.patient.orderdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.common.util.Utils;
import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.OrderDetailFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.error.ErrorFragment;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;
import com.telvovan.patient.webcontent.WebContentActivity;

public class OrderDetailFragment extends BaseFragment implements OrderDetailContract.View {

    private OrderDetailFragBinding orderDetailFragBinding;
    private ErrorFragment errorFragment;
    private OrderDetailPresenter orderDetailPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        orderDetailFragBinding = OrderDetailFragBinding.inflate(inflater, container, false);
        orderDetailFragBinding.setActionHandler(orderDetailPresenter);
        getOrder();
        CustomToolbar header = new CustomToolbar(orderDetailFragBinding.getRoot(), ToolbarType.LEFT_BACK, ToolbarType.MIDDLE_TXT);
        header.getToolbarBack().setOnClickListener(v -> getActivity().finish());
        header.getToolbarTitle().setText(R.string.order_detail_title);
        return orderDetailFragBinding.getRoot();
    }

    public void setOrderDetailPresenter(OrderDetailPresenter orderDetailPresenter) {
        this.orderDetailPresenter = orderDetailPresenter;
    }

    /**
     * Connectivity is checked before each load, so a retry from the error screen with the network
     * still down shows the error again instead of calling the presenter.
     */
    public void getOrder() {
        if (!Utils.isNetworkConnected(baseActivity)) {
            showNetError();
        } else {
            showProgressBar(true);
            orderDetailPresenter.getOrder();
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {

    }

    @Override
    public void onGetOrderSuccess(Order order) {
        orderDetailFragBinding.setOrder(order);
        hideProgressBar();
    }

    @Override
    public void openReportUi(Order order) {
        // An order with no result URL gets a toast; otherwise the URL opens in a web content
        // screen under a default report title.
        if (TextUtils.isEmpty(order.getResultUrl())) {
            ToastUtil.shortToast(R.string.order_report_url_error);
        } else {
            WebContentActivity.startWebContentActivity(baseActivity, order.getResultUrl(),
                    getString(R.string.order_report_title_default));
        }
    }

    @Override
    public void onGetOrderFailed() {
        hideProgressBar();
        // A failed load closes the whole activity rather than leaving an empty detail page.
        getActivity().finish();
    }

    private void showNetError() {
        orderDetailFragBinding.layoutError.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The error fragment is created and added only on the first network failure; later
        // failures just show the existing instance again.
        if (errorFragment == null) {
            errorFragment = new ErrorFragment();
            fragmentTransaction.add(R.id.layout_error, errorFragment);
            errorFragment.setErrorFragmentListener(() -> onNextClick());
        }
        fragmentTransaction.show(errorFragment).commit();
    }

    public void onNextClick() {
        orderDetailFragBinding.layoutError.setVisibility(View.GONE);
        getChildFragmentManager().beginTransaction().hide(errorFragment).commit();
        getOrder();
    }
}
