package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FabMenuItemBinding implements ViewBinding {
    public CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
