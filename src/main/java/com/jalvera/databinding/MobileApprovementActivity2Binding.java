/*
 * Minimal view binding exposing a LinearLayout root; getRoot returns null until rootView is
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MobileApprovementActivity2Binding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
