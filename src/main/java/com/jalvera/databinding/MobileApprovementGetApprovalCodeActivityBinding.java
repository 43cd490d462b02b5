/*
 * Exposes a ScrollView as this layout's root; getRoot returns rootView as stored, which is null by
 * default.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class MobileApprovementGetApprovalCodeActivityBinding implements ViewBinding {
    public ScrollView rootView;

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
