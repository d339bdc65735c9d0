/*
 * Hosts the feedback screen: the AndroidAnnotations-generated activity sets a container layout,
 * then afterView puts a new FeedBackFragment into it.
 */
package com.telvovan.patient.feedback;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void afterView() {
        super.afterView();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, new FeedBackFragment())
                .commit();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null because the fragment creates and owns its own presenter.
        return null;
    }
}
