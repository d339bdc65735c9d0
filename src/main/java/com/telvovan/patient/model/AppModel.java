/*
 * Checks the app version by handing the request straight to the shared ApiUtil instance and
 * returning its observable unchanged.
 */
package com.telvovan.patient.model;

import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.model.imodel.IAppModel;

import rx.Observable;

public class AppModel implements IAppModel {

    @Override
    public Observable<AppVersion> checkVersion() {
        return ApiUtil.getInstance().checkVersion();
    }
}
