/*
 * Gives view-binding access to a CardView root; getRoot returns whatever the public rootView field
 * holds, null until set.
 */
package com.jalvera.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutBrandSelectionWrapperBinding implements ViewBinding {

    public CardView rootView;

    @Override
    public CardView getRoot() {
        return rootView;
    }

}
