package com.telvovan.patient.view.widget;

import android.view.View;

/**
 * The flow of views that a FlowIndicator follows. The app uses only its switch listener type.
 */
public class ViewFlow {

    /**
     * Told when the flow has switched to another view.
     */
    public interface ViewSwitchListener {

        /**
         * @param view     the view now shown
         * @param position its position in the flow
         */
        void onSwitched(View view, int position);
    }
}
