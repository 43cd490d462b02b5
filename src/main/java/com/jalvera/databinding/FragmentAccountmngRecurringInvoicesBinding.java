package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout. rootView is a non-final field that getRoot returns as is.
 */
public final class FragmentAccountmngRecurringInvoicesBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
