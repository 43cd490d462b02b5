/*
 * Exposes a RelativeLayout as the ViewBinding root by returning whatever the public rootView field
 * currently holds.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCentralAddressMngBinding implements ViewBinding {

    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
