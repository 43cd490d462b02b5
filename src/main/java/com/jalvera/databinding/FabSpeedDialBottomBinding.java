package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FabSpeedDialBottomBinding implements ViewBinding {
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
