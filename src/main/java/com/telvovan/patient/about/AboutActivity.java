/*
 * Hosts AboutFragment inside the shared container layout. The static launcher does not open this
 * activity: it opens WebContentActivity with the about page address and title.
 */
package com.telvovan.patient.about;

import android.content.Context;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.webcontent.WebContentActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.frag_container_layout)
public class AboutActivity extends BaseActivity {
    public static void startAboutActivity(Context context) {
        // The page address comes from Const.ABOUT_ADDRESS, which Const builds from the build's
        // official line.
        WebContentActivity.startWebContentActivity(context, Const.ABOUT_ADDRESS, context.getString(R.string.about_ecg));
    }

    @Override
    protected void afterView() {
        super.afterView();
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, new AboutFragment()).commit();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returning null makes BaseActivity skip every presenter lifecycle call for this screen.
        return null;
    }
}
