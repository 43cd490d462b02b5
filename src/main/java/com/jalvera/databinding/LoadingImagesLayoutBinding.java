/*
 * Returns the public rootLayout RelativeLayout as the ViewBinding root; it is null until something
 * assigns it.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingImagesLayoutBinding implements ViewBinding {

    public RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
