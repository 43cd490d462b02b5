/*
 * Exposes a layout whose root is a ListView; getRoot returns the public rootView, null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseFragmentPagedListListviewBinding implements ViewBinding {
    @NonNull
    public ListView rootView;

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }
}
