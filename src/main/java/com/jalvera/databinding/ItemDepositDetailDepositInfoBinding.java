/*
 * Exposes a LinearLayout as the binding root. rootView is a mutable public field, and getRoot
 * returns null until it is set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDepositDetailDepositInfoBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
