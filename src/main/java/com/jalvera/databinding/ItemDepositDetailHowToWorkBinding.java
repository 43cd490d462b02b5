/*
 * Exposes a LinearLayout root through getRoot. Nothing here assigns rootView, so callers must set
 * it before asking for the root.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDepositDetailHowToWorkBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
