/*
 * Exposes a CardView as the binding root. rootView is public and assignable, so getRoot returns
 * null until it is set.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemDepositLastVisitClassifiedBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
