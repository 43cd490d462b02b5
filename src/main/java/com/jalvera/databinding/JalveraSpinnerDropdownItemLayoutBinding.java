/*
 * Wraps a TextView as a view-binding root; getRoot returns the public rootView field as last
 * assigned, or null if never set.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class JalveraSpinnerDropdownItemLayoutBinding implements ViewBinding {

    public TextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
