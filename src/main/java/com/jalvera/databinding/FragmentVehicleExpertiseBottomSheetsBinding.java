/*
 * Declares the abstract binding for the expertise bottom sheet. It holds the sheet's image, text,
 * divider, button and city and town input views, plus a VehicleExpertiseViewModel. The concrete
 * subclass fills these final fields through the constructor after casting each slot of its
 * bindings array, and implements setViewModel so a new model can trigger a rebind. getViewModel
 * only returns the stored field, which stays null until a setter assigns it.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleExpertiseBottomSheetsBinding extends ViewDataBinding {
    public com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundPlaceholderImageView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;
    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View divider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView48;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImageView;
    @NonNull
    public final AppCompatButton okButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText townEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout townLayout;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable registrations; the subclass
     * passes 2. The view arguments must arrive in exactly this order, since each is assigned to
     * the field in the same position.
     */
    public FragmentVehicleExpertiseBottomSheetsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundPlaceholderImageView
        , com.google.android.material.textfield.TextInputEditText cityEditText
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , androidx.appcompat.widget.AppCompatTextView closeButton
        , androidx.appcompat.widget.AppCompatImageView closeImageView
        , androidx.appcompat.widget.AppCompatTextView descriptionTextView
        , View divider2
        , androidx.appcompat.widget.AppCompatImageView imageView48
        , androidx.appcompat.widget.AppCompatImageView logoImageView
        , AppCompatButton okButton
        , com.google.android.material.textfield.TextInputEditText townEditText
        , com.google.android.material.textfield.TextInputLayout townLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundPlaceholderImageView = backgroundPlaceholderImageView;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.closeButton = closeButton;
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.divider2 = divider2;
        this.imageView48 = imageView48;
        this.logoImageView = logoImageView;
        this.okButton = okButton;
        this.townEditText = townEditText;
        this.townLayout = townLayout;
    }

    /**
     * Left abstract so the implementation can record the change and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel viewModel);

    public com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel getViewModel() {
        return mViewModel;
    }

}
