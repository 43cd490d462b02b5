/*
 * Declares the phone-update layout's views and bindable values, and the factories that inflate
 * R.layout.d9 into this type. The constructor stores six final views, and the concrete subclass
 * implements the three abstract setters that fill the m-fields. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateView;

public abstract class FragmentMobilePhoneUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView hintText;
    /**
     * Public fields written by the subclass; only mPhoneNumber has a getter here, so the others
     * are read through the fields themselves.
     */
    public String mPhoneNumber;
    public String mCountryCode;
    public MobilePhoneUpdateView mPresenter;
    public String mErrorMessage;

    @Nullable
    protected String mCountryCodeField;

    /**
     * View arguments after _localFieldCount are stored one per field, in the order the fields are
     * declared.
     */
    public FragmentMobilePhoneUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button cancelButton, AppCompatImageView closeButton, AppCompatTextView titleText, AppCompatTextView subtitleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * Setters are abstract, so the subclass decides which dirty bit each value raises and when
     * views are rebound.
     */
    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setCountryCode(@Nullable String countryCode);

    public abstract void setPresenter(@Nullable MobilePhoneUpdateView presenter);

    @NonNull
    public static FragmentMobilePhoneUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for callers that have none of their own.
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
    public static FragmentMobilePhoneUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, which is cast to this type before being
        // returned.
        return (FragmentMobilePhoneUpdateBinding) inflateInternal(inflater, R.layout.d9, root, attachToRoot, bindingComponent);
    }
}
