/*
 * Exposes a layout's root CustomDrawerLayout through getRoot; the public, non-final rootView field
 * is null until assigned.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.CustomDrawerLayout;

public final class BaseActivityDrawerContainerBinding implements ViewBinding {
    @NonNull
    public CustomDrawerLayout rootView;

    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return rootView;
    }
}
