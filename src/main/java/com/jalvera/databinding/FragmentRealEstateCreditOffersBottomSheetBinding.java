/*
 * Declares the typed handle for a bottom-sheet layout. It exposes a title, close and icon images,
 * a tab bar, price and spinner item views, a scroll view, a form container and a submit button as
 * final fields, plus one data-state variable. A concrete subclass supplies the views to the
 * constructor and implements setDataState.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.realestatecreditoffers.view.PriceItemView;
import com.jalvera.arch.ui.services.realestatecreditoffers.view.SpinnerItemView;

/**
 * Abstract, so each instance is a subclass object that provides the views and the setter body.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRealEstateCreditOffersBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatTextView footerTextView;

    @NonNull
    public final AppCompatTextView emptyTextView;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final PriceItemView priceView;

    @NonNull
    public final SpinnerItemView spinnerView;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    /**
     * Guideline is a ConstraintLayout positioning helper and is not drawn, so these fields serve
     * only as anchors for constraints.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds the value given to setDataState; no getter is declared, so callers read the public
     * field.
     */
    public DataState mDataState;

    /**
     * Views must be passed in field order; several neighbouring parameters share a type, so a swap
     * would compile but bind the wrong view.
     */
    public FragmentRealEstateCreditOffersBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            AppCompatTextView titleTextView, AppCompatButton submitButton, ConstraintLayout formContainer, AppCompatImageView closeImageView,
                                                            AppCompatTextView footerTextView, AppCompatTextView emptyTextView, AppCompatImageView iconImageView, PriceItemView priceView,
                                                            SpinnerItemView spinnerView, ConstraintLayout contentConstraintLayout, Guideline bottomGuideline, Guideline topGuideline,
                                                            NestedScrollView scrollView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.closeImageView = closeImageView;
        this.footerTextView = footerTextView;
        this.emptyTextView = emptyTextView;
        this.iconImageView = iconImageView;
        this.priceView = priceView;
        this.spinnerView = spinnerView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.bottomGuideline = bottomGuideline;
        this.topGuideline = topGuideline;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
    }

    /**
     * The subclass decides how a new state is stored and whether it triggers a rebind.
     */
    public abstract void setDataState(@Nullable DataState dataState);
}
