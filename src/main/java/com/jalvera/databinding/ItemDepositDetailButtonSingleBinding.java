/*
 * Wraps a LinearLayout root for getRoot. The field is public and not final, so getRoot returns
 * null until something assigns rootView.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDepositDetailButtonSingleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
