/*
 * Wraps a LinearLayout as a view-binding root; getRoot returns the public rootView field as last
 * assigned, or null if never set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SellerClassifiedGetItemBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
