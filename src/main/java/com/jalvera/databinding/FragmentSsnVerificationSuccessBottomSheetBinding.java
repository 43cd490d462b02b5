/*
 * Holds references to the icon and content container of a bottom-sheet layout and binds an
 * existing view to that layout. The bind overloads differ only in which binding component they
 * pass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentSsnVerificationSuccessBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * i is passed to ViewDataBinding as the count of observed fields, and the two views are stored
     * as given.
     */
    public FragmentSsnVerificationSuccessBottomSheetBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.iconImageView = imageView;
        this.contentLayout = constraintLayout;
    }

    public static FragmentSsnVerificationSuccessBottomSheetBinding bind(@NonNull View view) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSsnVerificationSuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object obj) {
        // Delegates to ViewDataBinding.bind with layout R.layout.Ka and casts the result. The view
        // is expected to be the root of that layout.
        return (FragmentSsnVerificationSuccessBottomSheetBinding) ViewDataBinding.bind(obj, view, R.layout.Ka);
    }
}
