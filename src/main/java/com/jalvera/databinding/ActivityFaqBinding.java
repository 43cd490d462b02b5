/*
 * Holds the root ScrollView of a view binding and returns it unchanged from getRoot.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ActivityFaqBinding implements ViewBinding {
    public ScrollView rootView;

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
