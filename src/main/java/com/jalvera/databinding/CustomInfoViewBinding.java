/*
 * Minimal view binding whose getRoot returns the LinearLayout held in its public rootView field,
 * with no child views.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomInfoViewBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
