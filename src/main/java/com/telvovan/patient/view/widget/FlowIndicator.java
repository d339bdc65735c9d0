/*
 * Indicator bound to a ViewFlow and told of its switches and scrolls.
 */
package com.telvovan.patient.view.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    void setViewFlow(ViewFlow view);

    void onScrolled(int h, int v, int oldh, int oldv);
}
