/*
 * A plain view binding that holds a single LinearLayout root. bind casts the given view to
 * LinearLayout, so a view of any other type fails with ClassCastException.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding(
            @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding bind(@NonNull View rootView) {
        // A null view is rejected at once with an exception that names the argument, so callers
        // that may lack the view must check first, as the comment binding does.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
