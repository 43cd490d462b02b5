/*
 * Exposes a layout whose root is one TextView used for a count; getRoot returns rootView, null
 * until set.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseNotificationCountTextviewBinding implements ViewBinding {
    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
