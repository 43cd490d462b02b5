/*
 * Abstract binding for a layout with a back image, a mobile number input and its TextInputLayout,
 * a progress bar, a submit button, title and description texts, and a NestedScrollView. Besides
 * the view fields, it holds two variables, an action and a flow view, whose setters the subclass
 * implements.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileAction;

public abstract class FragmentVerifyWithMobileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputLayout mobileInputLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * Backing fields for the two variables. They stay null until set.
     */
    public VerifyWithMobileAction mAction;
    public ForgetPasswordFlowView mFlowView;

    public FragmentVerifyWithMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backImage
        , TextInputEditText mobileInput
        , TextInputLayout mobileInputLayout
        , ProgressBar progressBar
        , Button submitButton
        , AppCompatTextView titleText
        , NestedScrollView scrollView
        , AppCompatTextView descriptionText
        ) {
        // Passes the local field count straight to ViewDataBinding and stores each received view
        // in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.mobileInput = mobileInput;
        this.mobileInputLayout = mobileInputLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
    }
    /**
     * Both setters accept null, and what a new value triggers is left to the subclass.
     */
    public abstract void setAction(@Nullable VerifyWithMobileAction Action);
    public abstract void setFlowView(@Nullable ForgetPasswordFlowView FlowView);

}
