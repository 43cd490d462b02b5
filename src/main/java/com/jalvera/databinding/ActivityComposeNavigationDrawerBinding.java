/*
 * Exposes a CustomDrawerLayout as the ViewBinding root by returning whatever the public rootView
 * field currently holds, unchanged.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.CustomDrawerLayout;

public final class ActivityComposeNavigationDrawerBinding implements ViewBinding {

    public CustomDrawerLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public CustomDrawerLayout getRoot() {
        return this.rootView;
    }
}
