package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a LinearLayout root through getRoot. rootView is public and non-final, so it stays null
 * until other code assigns it.
 */
public final class ItemDepositDetailButtonDoubleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
