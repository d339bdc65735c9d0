/*
 * Shows one of two login screens, chosen by the LOGIN_TYPE int extra. TYPE_LOGIN puts
 * LoginFragment into the container and TYPE_QUICK_LOGIN puts QuickLoginFragment there.
 */
package com.telvovan.patient.login;

import android.support.v4.app.FragmentTransaction;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 登录页面
 */
@EActivity(R.layout.frag_container_layout)
public class LoginActivity extends BaseActivity {

    public static final String LOGIN_TYPE = "login_type";

    public static final int TYPE_LOGIN = 1;

    public static final int TYPE_QUICK_LOGIN = 2;

    @Extra(LOGIN_TYPE)
    protected int loginType;

    @Override
    protected void afterView() {
        super.afterView();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Any other value, such as 0, adds no fragment. The empty transaction is still committed
        // and the container stays empty.
        switch (loginType){

            case TYPE_LOGIN:
                fragmentTransaction.replace(R.id.layout_container,new LoginFragment());
                break;
            case TYPE_QUICK_LOGIN:
                fragmentTransaction.replace(R.id.layout_container,new QuickLoginFragment());
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter, because each fragment makes its own.
        return null;
    }
}
