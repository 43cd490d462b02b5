/*
 * Minimal view binding whose getRoot returns the RelativeLayout held in its public rootView field,
 * with no child views.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomMarkerViewBinding implements ViewBinding {

    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
