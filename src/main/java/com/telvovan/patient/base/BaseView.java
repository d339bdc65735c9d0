/*
 * Contract for a presenter-driven view: toggle a progress indicator and report whether the view is
 * still active.
 */
package com.telvovan.patient.base;

public interface BaseView<T extends BasePresenter> {
    void setProgress(boolean isShow);

    boolean isActive();
}
