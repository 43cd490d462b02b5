/*
 * Wraps a ScrollView as a view-binding root: getRoot returns the public rootView field, which
 * stays null until assigned.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class JalveraDialogFragmentBinding implements ViewBinding {

    public ScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }
}
