/*
 * Adds nothing to BaseFragment; AboutActivity places it in its container.
 */
package com.telvovan.patient.about;

import com.telvovan.patient.base.BaseFragment;

public class AboutFragment extends BaseFragment {
}
