/*
 * Exposes a CardView as the ViewBinding root by returning whatever the public rootView field
 * currently holds, unchanged.
 */
package com.jalvera.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityClassifiedmngMyclassifiedDetailNotificationsBinding implements ViewBinding {

    public CardView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }
}
