package com.jalvera.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedbackSpinnerItemBinding implements ViewBinding {
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
