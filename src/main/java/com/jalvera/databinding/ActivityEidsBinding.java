/*
 * Holds the root FragmentContainerView of a view binding and returns it unchanged from getRoot.
 */
package com.jalvera.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityEidsBinding implements ViewBinding {
    public FragmentContainerView rootView;

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
