package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * This class hold XML variable and method declaration.
 */
public abstract class BottomSheetFragmentFavoriteListSuccessBinding extends ViewDataBinding {

    /**
     * localId is the number of observed fields, passed on to ViewDataBinding. The views are stored
     * in parameter order, so the arguments must follow this exact order.
     */
    public BottomSheetFragmentFavoriteListSuccessBinding(Object component,
            View root, int localId, View dividerView, AppCompatButton buttonPrimary,
            AppCompatButton buttonSecondary, ConstraintLayout rootLayout,
            AppCompatTextView textTitle, LinearLayout contentLayout,
            View topSpacer, AppCompatImageView iconImage, View bottomSpacer) {
        super(component, root, localId);
        this.dividerView = dividerView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
        this.contentLayout = contentLayout;
        this.topSpacer = topSpacer;
        this.iconImage = iconImage;
        this.bottomSpacer = bottomSpacer;
    }

    // region XML Variable Declarations.
    /**
     * This variable is containing XML widget is dividerView.
     */
    public final View dividerView;


    /**
     * This variable is containing XML widget is buttonPrimary.
     */
    public final AppCompatButton buttonPrimary;

    /**
     * This variable is containing XML widget is buttonSecondary.
     */
    public final AppCompatButton buttonSecondary;

    /**
     * This variable is containing XML widget is rootLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * This variable is containing XML widget is textTitle.
     */
    public final AppCompatTextView textTitle;

    /**
     * This variable is containing XML widget is contentLayout.
     */
    public final LinearLayout contentLayout;

    /**
     * This variable is containing XML widget is topSpacer.
     */
    public final View topSpacer;

    /**
     * This variable is containing XML widget is iconImage.
     */
    public final AppCompatImageView iconImage;

    /**
     * This variable is containing XML widget is bottomSpacer.
     */
    public final View bottomSpacer;
    // endregion

    public static BottomSheetFragmentFavoriteListSuccessBinding bindDefault(View rootView) {
        // This is a shortcut for bindWithComponent that uses the default component from
        // DataBindingUtil.
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetFragmentFavoriteListSuccessBinding bindWithComponent(View rootView,
            Object dataBindingComponent) {
        // The cast assumes the binding made for R.layout.r2 is of this type, so rootView has to be
        // the root of that layout.
        return (BottomSheetFragmentFavoriteListSuccessBinding) bind(dataBindingComponent, rootView,
                R.layout.r2);
    }

}
