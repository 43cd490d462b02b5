/*
 * Declares the view references and bindable values for one SMS code layout, and the static
 * factories that inflate it. The concrete subclass fills the ten final view fields through the
 * constructor. Its setters store into the four m-prefixed fields, and the getters here return
 * those fields. Callers get an instance from either inflate overload. The three-argument overload
 * passes DataBindingUtil's default component to the four-argument one, which inflates R.layout.a9
 * and casts the result to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationView;

/**
 * Data binding for the SMS validation layout driven by {@link MobileApprovementSmsValidationView}.
 */
public abstract class FragmentMobileApprovementSmsValidationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeInputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView errorText;
    /**
     * The four public m-fields hold the last values passed to the matching setters. The subclass
     * setters write these fields first, so a getter returns the newest value even before the views
     * are rebound.
     */
    public Boolean mResendEnabled;
    public DataState mState;
    public MobileApprovementSmsValidationView mPresenter;
    public String mPhoneNumber;

    /**
     * _localFieldCount goes to ViewDataBinding together with the root view; the remaining
     * arguments are stored in the same order as the view fields are declared.
     */
    public FragmentMobileApprovementSmsValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, Button actionButton, Button secondaryButton, AppCompatImageView closeButton, TextInputEditText codeInput, TextInputLayout codeInputLayout, TextView titleText, TextView messageText, TextView counterText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.codeInputLayout = codeInputLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.counterText = counterText;
        this.errorText = errorText;
    }

    /**
     * Every setter is abstract, so the subclass decides which dirty bit each value raises and
     * whether a rebind is scheduled.
     */
    public abstract void setResendEnabled(@Nullable Boolean resendEnabled);

    /**
     * May return null; the subclass unboxes it with safeUnbox, which treats null as false.
     */
    public Boolean getResendEnabled() {
        return mResendEnabled;
    }

    public abstract void setState(@Nullable DataState state);

    public DataState getState() {
        return mState;
    }

    public abstract void setPresenter(@Nullable MobileApprovementSmsValidationView presenter);

    public MobileApprovementSmsValidationView getPresenter() {
        return mPresenter;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    public static FragmentMobileApprovementSmsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers without a binding component of their own need
        // not pass one.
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
    public static FragmentMobileApprovementSmsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentMobileApprovementSmsValidationBinding) inflateInternal(inflater, R.layout.a9, root, attachToRoot, bindingComponent);
    }
}
