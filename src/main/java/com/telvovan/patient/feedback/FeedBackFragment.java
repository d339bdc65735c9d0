/*
 * Feedback page fragment. When its view is created, it builds the presenter, registers itself as
 * the presenter's view and binds a FeedBackViewHelper that forwards submissions to that presenter.
 * The presenter reports back through setProgress and the success and failure callbacks, and a
 * successful send closes the hosting activity.
 */
package com.telvovan.patient.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.FeedBackBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

/**
 * 我的意见反馈页面
 */
public class FeedBackFragment extends BaseFragment implements FeedBackContract.View{

    private FeedBackPresenter feedBackPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FeedBackBinding feedBackBinding = FeedBackBinding.inflate(inflater, container, false);

        // A fresh presenter is made each time the view is created, so onDestroy destroys only the
        // most recently built one.
        feedBackPresenter = new FeedBackPresenter();
        feedBackPresenter.setFeedBackView(this);
        FeedBackViewHelper feedBackViewHelper = new FeedBackViewHelper(feedBackPresenter);
        feedBackBinding.setFeedBackViewHelper(feedBackViewHelper);

        CustomToolbar toolbar = new CustomToolbar(feedBackBinding.getRoot(), ToolbarType.LEFT_BACK, ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        // The back arrow finishes the whole activity rather than popping the fragment.
        toolbar.getToolbarBack().setOnClickListener(v -> getActivity().finish());
        toolbar.getToolbarTitle().setText(R.string.feed_back);

        return feedBackBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an upload in flight, so its answer no longer reaches this fragment.
        feedBackPresenter.destroy();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {
        // True shows the base class progress bar and false hides it. The presenter calls this when
        // sending starts and again after either outcome.
        if (active) {
            showProgressBar(true);
        } else {
            hideProgressBar();
        }
    }

    @Override
    public void onFeedBackSuccess() {
        // On success the activity closes; on failure nothing happens here and the page stays open.
        getActivity().finish();
    }

    @Override
    public void onFeedBackFailed() {
    }
}
