/*
 * Holds references to the views of the vehicle credit offers bottom sheet layout, plus one
 * nullable DataState variable. A subclass fills every final view field by passing the
 * already-found views to the protected constructor. Callers obtain that subclass through the
 * static inflate and bind methods, which delegate to DataBindingUtil, so they never construct the
 * class directly. The state is written only by the subclass through the abstract setState and read
 * back through getState.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_vehicle_credit_offers_bottom_sheet layout, with the variables that FragmentVehicleCreditOffersBottomSheetBindingImpl binds to them.
 */
public abstract class FragmentVehicleCreditOffersBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton showOffersButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView classifiedImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView classifiedPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView classifiedTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    /**
     * The declared type is a project view class, so layout inflation has to produce that class
     * here for the subclass cast to succeed.
     */
    @NonNull
    public final com.jalvera.arch.ui.services.vehiclecreditoffers.view.PriceItemView loanAmountView;

    @NonNull
    public final com.jalvera.arch.ui.services.vehiclecreditoffers.view.SpinnerItemView maturityView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;

    @NonNull
    public final android.widget.RadioGroup carTypeRadioGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton newCarRadioButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton usedCarRadioButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline7;

    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheetContainer;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Protected, so only a subclass writes it. It stays null until one does, and getState then
     * returns that null.
     */
    @Nullable
    protected com.jalvera.arch.data.DataState mDataState;

    /**
     * Each view arrives already found by the subclass, and because every field is final each
     * assignment happens exactly once. localFieldCount tells the base class how many observable
     * slots to reserve.
     */
    protected FragmentVehicleCreditOffersBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatButton showOffersButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, androidx.appcompat.widget.AppCompatImageView classifiedImage, androidx.appcompat.widget.AppCompatTextView classifiedPrice, androidx.appcompat.widget.AppCompatTextView classifiedTitle, androidx.appcompat.widget.AppCompatImageView closeButton, com.jalvera.arch.ui.services.vehiclecreditoffers.view.PriceItemView loanAmountView, com.jalvera.arch.ui.services.vehiclecreditoffers.view.SpinnerItemView maturityView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.Guideline guideline6, android.widget.RadioGroup carTypeRadioGroup, androidx.appcompat.widget.AppCompatRadioButton newCarRadioButton, androidx.appcompat.widget.AppCompatRadioButton usedCarRadioButton, androidx.constraintlayout.widget.Guideline guideline7, androidx.core.widget.NestedScrollView bottomSheetContainer, com.google.android.material.tabs.TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.showOffersButton = showOffersButton;
        this.constraintLayout11 = constraintLayout11;
        this.classifiedImage = classifiedImage;
        this.classifiedPrice = classifiedPrice;
        this.classifiedTitle = classifiedTitle;
        this.closeButton = closeButton;
        this.loanAmountView = loanAmountView;
        this.maturityView = maturityView;
        this.constraintLayout2 = constraintLayout2;
        this.guideline6 = guideline6;
        this.carTypeRadioGroup = carTypeRadioGroup;
        this.newCarRadioButton = newCarRadioButton;
        this.usedCarRadioButton = usedCarRadioButton;
        this.guideline7 = guideline7;
        this.bottomSheetContainer = bottomSheetContainer;
        this.tabLayout = tabLayout;
    }

    /**
     * The subclass decides what storing a state triggers. Null is accepted, as the annotation
     * allows.
     */
    public abstract void setState(@Nullable com.jalvera.arch.data.DataState state);

    @Nullable
    public com.jalvera.arch.data.DataState getState() {
        return mDataState;
    }

    /**
     * Inflates with no parent and without attaching, so the layout params of the root XML element
     * are not resolved against any container. Use the three-argument form when a parent is
     * available.
     */
    @NonNull
    public static FragmentVehicleCreditOffersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_vehicle_credit_offers_bottom_sheet, null, false);
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With a null root, nothing is
     * attached whatever the flag says.
     */
    @NonNull
    public static FragmentVehicleCreditOffersBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_vehicle_credit_offers_bottom_sheet, root, attachToRoot);
    }

    /**
     * Reuses a binding already recorded on the view, or creates one from the view's layout tag.
     * The view must come from this layout for the returned binding to be of this type.
     */
    public static FragmentVehicleCreditOffersBottomSheetBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
