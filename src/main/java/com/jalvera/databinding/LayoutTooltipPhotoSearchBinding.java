/*
 * View-binding holder whose getRoot returns the frame layout held in rootFrame, which is null
 * until that field is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTooltipPhotoSearchBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public FrameLayout rootFrame;

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
}
}
