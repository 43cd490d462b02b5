/*
 * View-binding holder whose getRoot returns the horizontal scroll view held in rootView, or null
 * if that field has not been assigned.
 */
package com.jalvera.databinding;

import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class LayoutShareAppsBinding implements ViewBinding {

    public HorizontalScrollView rootView;

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
}
}
