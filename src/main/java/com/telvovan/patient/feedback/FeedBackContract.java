/*
 * Pairs the feedback presenter, which sends text, contact info and image paths, with the view
 * callbacks the presenter uses to report success or failure.
 */
package com.telvovan.patient.feedback;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

import java.util.List;

/**
 * 意见反馈 MVP
 */
public interface FeedBackContract {
    interface Presenter extends BasePresenter{
        void feedBack(String content,
                      String contactInfo,
                      List<String> imgPathList);
    }

    interface View extends BaseView<Presenter>{
        void onFeedBackSuccess();
        void onFeedBackFailed();
    }
}
