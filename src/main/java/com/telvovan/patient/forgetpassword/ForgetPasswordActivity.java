/*
 * Hosts the password-reset screen. Once the view is ready it puts a ForgetPasswordFragment into
 * the container layout. It has no presenter of its own.
 */
package com.telvovan.patient.forgetpassword;

import android.support.v4.app.FragmentTransaction;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void afterView() {
        super.afterView();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_container, new ForgetPasswordFragment()).commit();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter, because the fragment creates and destroys its own.
        return null;
    }
}
