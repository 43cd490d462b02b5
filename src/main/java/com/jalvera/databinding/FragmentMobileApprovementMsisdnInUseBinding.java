/*
 * Exposes the views of the fragment_mobile_approvement_msisdn_in_use layout and holds one nullable
 * screen-view variable. The views are an SMS button, a close icon, an image and thirteen text
 * views. The view fields are final and fixed by the constructor. The variable is set through the
 * abstract setView, which a subclass implements, and read back by getView. The static methods get
 * an instance through DataBindingUtil.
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
 * The views of the fragment_mobile_approvement_msisdn_in_use layout, with the variables that FragmentMobileApprovementMsisdnInUseBindingImpl binds to them.
 */
public abstract class FragmentMobileApprovementMsisdnInUseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button openSmsButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;

    @NonNull
    public final android.widget.TextView goBackText;

    @NonNull
    public final android.widget.TextView emailText;

    @NonNull
    public final android.widget.TextView infoText;

    @NonNull
    public final android.widget.TextView offendingMailText;

    @NonNull
    public final android.widget.TextView phoneNumberText;

    @NonNull
    public final android.widget.TextView secondaryEmailText;

    @NonNull
    public final android.widget.TextView textView15;

    @NonNull
    public final android.widget.TextView textView9;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView textView6;

    @NonNull
    public final android.widget.TextView textView16;

    /**
     * Field returned by getView; it is null until something assigns it.
     */
    @Nullable
    protected com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView view;

    /**
     * With thirteen TextView parameters, a transposed argument still compiles and binds the wrong
     * view.
     */
    protected FragmentMobileApprovementMsisdnInUseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button openSmsButton, androidx.appcompat.widget.AppCompatImageView closeIcon, androidx.appcompat.widget.AppCompatImageView appCompatImageView4, android.widget.TextView goBackText, android.widget.TextView emailText, android.widget.TextView infoText, android.widget.TextView offendingMailText, android.widget.TextView phoneNumberText, android.widget.TextView secondaryEmailText, android.widget.TextView textView15, android.widget.TextView textView9, android.widget.TextView textView8, android.widget.TextView textView7, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView16) {
        super(bindingComponent, root, localFieldCount);
        this.openSmsButton = openSmsButton;
        this.closeIcon = closeIcon;
        this.appCompatImageView4 = appCompatImageView4;
        this.goBackText = goBackText;
        this.emailText = emailText;
        this.infoText = infoText;
        this.offendingMailText = offendingMailText;
        this.phoneNumberText = phoneNumberText;
        this.secondaryEmailText = secondaryEmailText;
        this.textView15 = textView15;
        this.textView9 = textView9;
        this.textView8 = textView8;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView16 = textView16;
    }

    /**
     * Abstract: the subclass decides how the view reaches the layout and whether a rebind is
     * triggered.
     */
    public abstract void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView view);

    @Nullable
    public com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView getView() {
        // Returns the stored field as is, possibly null.
        return view;
    }

    @NonNull
    public static FragmentMobileApprovementMsisdnInUseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout parameters stay
        // unresolved.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_mobile_approvement_msisdn_in_use, null, false);
    }

    @NonNull
    public static FragmentMobileApprovementMsisdnInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_mobile_approvement_msisdn_in_use, root, attachToRoot);
    }

    public static FragmentMobileApprovementMsisdnInUseBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one, or creates one; the value is cast to
        // this type on return.
        return DataBindingUtil.bind(view);
    }

}
