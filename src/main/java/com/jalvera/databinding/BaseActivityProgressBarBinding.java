/*
 * Exposes a layout whose root is a single ProgressBar; getRoot returns rootView, which is null
 * until set.
 */
package com.jalvera.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseActivityProgressBarBinding implements ViewBinding {
    @NonNull
    public ProgressBar rootView;

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }
}
