/*
 * Declares the views and bindable values of the two-factor code layout and the factories that
 * inflate it. The subclass passes eight final views to the constructor, and its setters write the
 * four m-fields that the getters here return. Either inflate overload ends in inflateInternal with
 * R.layout.b9; the three-argument form supplies DataBindingUtil's default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthView;

/**
 * Data binding for the two-factor auth layout driven by {@link MobileApprovementTwoFactorAuthView}.
 */
public abstract class FragmentMobileApprovementTwoFactorAuthBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's bindings array, so these stay non-null
     * for the binding's lifetime.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeInputLayout;
    /**
     * This rootLayout is the view found by id in slot 7; the subclass keeps the view from slot 0
     * in its own rootLayout9 field.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView counterText;
    /**
     * Hold the latest values from the subclass setters. mResendEnabled may be null, which the
     * subclass unboxes as false.
     */
    public Boolean mResendEnabled;
    public DataState mState;
    public MobileApprovementTwoFactorAuthView mPresenter;
    public String mPhoneNumber;

    /**
     * Arguments after _localFieldCount are stored in the same order as the fields are declared.
     */
    public FragmentMobileApprovementTwoFactorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, AppCompatImageView closeButton, TextInputEditText codeInput, TextInputLayout codeInputLayout, RelativeLayout rootLayout, TextView titleText, TextView messageText, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.codeInputLayout = codeInputLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.counterText = counterText;
    }

    public abstract void setResendEnabled(@Nullable Boolean resendEnabled);

    public Boolean getResendEnabled() {
        return mResendEnabled;
    }

    /**
     * State has no getter here, but mState is public and can be read directly.
     */
    public abstract void setState(@Nullable DataState state);

    public abstract void setPresenter(@Nullable MobileApprovementTwoFactorAuthView presenter);

    public MobileApprovementTwoFactorAuthView getPresenter() {
        return mPresenter;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    public static FragmentMobileApprovementTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need no binding component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater         inflater used to create the views.
     * @param root             optional parent of the inflated layout.
     * @param attachToRoot     whether the layout is attached to the parent.
     * @param bindingComponent binding component to use.
     * @return the binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static FragmentMobileApprovementTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentMobileApprovementTwoFactorAuthBinding) inflateInternal(inflater, R.layout.b9, root, attachToRoot, bindingComponent);
    }
}
