/*
 * Hosts the registration screen. Once its view is ready, it puts a new RegisterFragment into the
 * container layout. It returns no presenter, because the fragment creates its own.
 */
package com.telvovan.patient.register;

import android.support.v4.app.FragmentTransaction;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class RegisterActivity extends BaseActivity {

    @Override
    protected void afterView() {
        super.afterView();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_container, new RegisterFragment());
        fragmentTransaction.commit();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
