/*
 * Hosts the password-change screen: once the view is set up, it puts a ModifyPasswordFragment into
 * the container layout. The fragment builds its own presenter, so the activity supplies none.
 */
package com.telvovan.patient.modifypassword;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class ModifyPasswordActivity extends BaseActivity {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void afterView() {
        super.afterView();
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, new ModifyPasswordFragment()).commit();
    }
}
