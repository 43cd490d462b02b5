/*
 * Exposes a RelativeLayout root through getRoot. rootView is a public non-final field that stays
 * null until other code assigns it.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDepositFaqChildBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
