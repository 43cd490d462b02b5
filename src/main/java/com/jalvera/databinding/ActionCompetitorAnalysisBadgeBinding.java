/*
 * Exposes a FrameLayout as the ViewBinding root by returning whatever the public rootView field
 * currently holds.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionCompetitorAnalysisBadgeBinding implements ViewBinding {

    public FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
