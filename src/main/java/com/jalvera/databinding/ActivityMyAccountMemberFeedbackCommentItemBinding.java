/*
 * Exposes a LinearLayout as the root of this binding; getRoot simply returns the rootView field,
 * null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyAccountMemberFeedbackCommentItemBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
