/*
 * Abstract base for a layout whose eleven views are kept in final fields, plus a view model and
 * three ConfirmationFields variables. Each ConfirmationFields variable has an abstract setter left
 * to subclasses and a concrete getter that returns the stored field; the view model has neither
 * here. The constructor sets up ViewDataBinding first and then stores each view argument
 * unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRequestInformationEpBinding extends ViewDataBinding {
    /**
     * Variable fields are public, not final and null at first; mViewModel has no setter or getter
     * in this class.
     */
    public com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel mViewModel;
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mContactFields;
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mIdentityFields;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText maskedInput;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    /**
     * thirdLayout has no matching input field here, unlike firstLayout and secondLayout.
     */
    public final com.google.android.material.textfield.TextInputLayout thirdLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mAddressFields;

    /**
     * firstInput and secondInput share a type, as do the three layouts and the three
     * AppCompatTextViews, so argument order alone decides which field gets which view.
     */
    public FragmentRequestInformationEpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText maskedInput
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputLayout firstLayout
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , com.google.android.material.textfield.TextInputLayout thirdLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.maskedInput = maskedInput;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.icon = icon;
        this.label = label;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }
    public abstract void setContactFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields contactFields);
    /**
     * Returns whatever mContactFields last held, or null if nothing was stored; it reads only the
     * field, never the views.
     */
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields getContactFields() {
        return mContactFields;
    }
    public abstract void setIdentityFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields identityFields);
    /**
     * Same as getContactFields, for mIdentityFields.
     */
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields getIdentityFields() {
        return mIdentityFields;
    }
    public abstract void setAddressFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields addressFields);
    /**
     * Same as getContactFields, for mAddressFields.
     */
    public com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields getAddressFields() {
        return mAddressFields;
    }
}
