/*
 * Exposes a public ConstraintLayout field as this ViewBinding's root; getRoot returns whatever
 * rootView holds, or null if it was never assigned.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGimbalIntroBinding implements ViewBinding {

    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
