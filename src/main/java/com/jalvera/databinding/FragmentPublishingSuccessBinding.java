/*
 * View binding whose only content is a root ConstraintLayout in a public, non-final field. getRoot
 * returns it unchanged, so the result is null if the field was never assigned.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPublishingSuccessBinding implements ViewBinding {

    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
