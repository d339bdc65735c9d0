/*
 * Lifecycle callbacks that BaseActivity drives: create after views are bound, start on each
 * onStart, destroy on onDestroy.
 */
package com.telvovan.patient.base;

public interface BasePresenter {
    void create();

    void start();

    void destroy();
}
