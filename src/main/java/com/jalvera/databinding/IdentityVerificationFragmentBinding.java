/*
 * Base binding for the identity verification screen. It holds fifteen views, five input and layout
 * pairs among them, which a subclass constructor hands in, plus two bindable variables: a
 * DigitalAuthenticationResponse and an IdentityVerificationViewModel. Subclasses implement both
 * setters, and each getter returns the last stored value, which is null before any set.
 */
package com.jalvera.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse;

/**
 * Silences lint's UnknownNullness check for members that carry no nullability annotation, such as
 * the constructor parameters.
 */
@SuppressLint("UnknownNullness")

public abstract class IdentityVerificationFragmentBinding extends ViewDataBinding {
    @Bindable
    public DigitalAuthenticationResponse mResponse;
    @Bindable
    public IdentityVerificationViewModel mViewModel;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final TextInputEditText fieldTwoInput;
    @NonNull
    public final TextInputLayout fieldTwoLayout;
    @NonNull
    public final TextInputEditText fieldThreeInput;
    @NonNull
    public final TextInputLayout fieldThreeLayout;
    @NonNull
    public final TextInputEditText fieldFourInput;
    @NonNull
    public final TextInputLayout fieldFourLayout;
    @NonNull
    public final TextInputEditText fieldFiveInput;
    @NonNull
    public final TextInputLayout fieldFiveLayout;
    @NonNull
    public final AppCompatTextView errorText;
    /**
     * Stores each view as given, without checks, so the subclass must pass the views in this
     * parameter order; swapping a pair of the same type would compile and bind the wrong view.
     */
    public IdentityVerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText nameInput, TextInputLayout nameLayout,
        AppCompatButton submitButton, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView descriptionText,
        TextInputEditText fieldTwoInput, TextInputLayout fieldTwoLayout,
        TextInputEditText fieldThreeInput, TextInputLayout fieldThreeLayout,
        TextInputEditText fieldFourInput, TextInputLayout fieldFourLayout,
        TextInputEditText fieldFiveInput, TextInputLayout fieldFiveLayout,
        AppCompatTextView errorText) {
        // _localFieldCount sets how many observable listener slots ViewDataBinding keeps for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.fieldTwoInput = fieldTwoInput;
        this.fieldTwoLayout = fieldTwoLayout;
        this.fieldThreeInput = fieldThreeInput;
        this.fieldThreeLayout = fieldThreeLayout;
        this.fieldFourInput = fieldFourInput;
        this.fieldFourLayout = fieldFourLayout;
        this.fieldFiveInput = fieldFiveInput;
        this.fieldFiveLayout = fieldFiveLayout;
        this.errorText = errorText;
    }
    /**
     * How a response change reaches the views is left to the subclass.
     */
    public abstract void setResponse(@Nullable DigitalAuthenticationResponse response);
    @Nullable
    public DigitalAuthenticationResponse getResponse() {
        return mResponse;
    }

    /**
     * The subclass decides which dirty bits a new view model sets.
     */
    public abstract void setViewModel(@Nullable IdentityVerificationViewModel viewModel);
    @Nullable
    public IdentityVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
