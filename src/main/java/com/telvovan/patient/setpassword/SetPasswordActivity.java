/*
 * Hosts SetPasswordFragment inside the shared container layout; the activity has no presenter of
 * its own, so all set-password logic lives in the fragment.
 */
package com.telvovan.patient.setpassword;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class SetPasswordActivity extends BaseActivity
{
    @Override
    protected void afterView()
    {
        super.afterView();

        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container,new SetPasswordFragment()).commit();
    }

    @Override
    protected BasePresenter getPresenter()
    {
        return null;
    }
}
