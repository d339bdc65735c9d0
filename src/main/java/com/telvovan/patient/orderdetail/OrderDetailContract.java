/*
 * Pairs the order detail view and presenter: the presenter loads one order and routes report
 * requests, and the view receives the loaded order, a failure, or a request to open the report.
 */
package com.telvovan.patient.orderdetail;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;
import com.telvovan.patient.data.bean.Order;

public interface OrderDetailContract {
    interface Presenter extends BasePresenter{
        void getOrder();

        void toReportUi(Order order);
    }

    interface View extends BaseView<Presenter>{

        void onGetOrderSuccess(Order order);

        void openReportUi(Order order);

        void onGetOrderFailed();
    }
}
