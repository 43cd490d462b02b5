/*
 * Holds the root LinearLayout of a view binding and returns it unchanged from getRoot.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityExpertiseDamageExternalReportCarInfoBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
