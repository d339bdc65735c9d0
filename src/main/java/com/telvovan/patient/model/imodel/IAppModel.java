/*
 * Declares the app-version check, exposed as an RxJava observable of AppVersion.
 */
package com.telvovan.patient.model.imodel;

import com.telvovan.patient.data.bean.AppVersion;

import rx.Observable;

public interface IAppModel {

    Observable<AppVersion> checkVersion();
}
