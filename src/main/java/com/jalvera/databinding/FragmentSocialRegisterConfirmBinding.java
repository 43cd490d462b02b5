/*
 * Declares typed view references for a form layout with email and password inputs, a terms
 * checkbox, header, description, link and error texts, and a submit button, plus a bindable
 * view-model variable. A subclass implements setViewModel and supplies the views through the
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and keeps the views in final fields.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewModel;

public abstract class FragmentSocialRegisterConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView headerView;

    @NonNull
    public final LinearLayoutCompat formLayout;

    /**
     * Holds the last value given to setViewModel through the subclass; it is null before the first
     * call.
     */
    public SocialRegisterConfirmViewModel mViewModel;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    @NonNull
    public final AppCompatTextView linkView;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Each view argument goes to the field of the same name; the fields are final, so the view set
     * is fixed for the life of the binding.
     */
    public FragmentSocialRegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton, AppCompatTextView headerView, LinearLayoutCompat formLayout
            , AppCompatTextView descriptionView, AppCompatCheckBox termsCheckBox, AppCompatTextView linkView
            , TextInputEditText emailInput, TextInputLayout emailLayout, AppCompatTextView errorView
            , TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerView = headerView;
        this.formLayout = formLayout;
        this.descriptionView = descriptionView;
        this.termsCheckBox = termsCheckBox;
        this.linkView = linkView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.errorView = errorView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Declared abstract here so callers can set the model through this base type without knowing
     * the concrete binding class.
     */
    public abstract void setViewModel(@Nullable SocialRegisterConfirmViewModel ViewModel);
}
