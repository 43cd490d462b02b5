/*
 * Abstract binding for an email delivery screen that holds both views and layout variables. The
 * constructor stores eleven views once. The variable fields stay mutable and are reached through
 * abstract setters and getters, which leaves storing a value and scheduling a rebind to a concrete
 * subclass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryView;

public abstract class FragmentEmailDeliveryBinding extends ViewDataBinding {

    /**
     * Variable fields. Unlike the view fields, they are neither final nor set by the constructor,
     * so they read as null or false until assigned.
     */
    public String emailAddress;
    public ForgetPasswordFlowView forgetPasswordFlow;
    public EmailDeliveryView emailDeliveryView;
    public boolean errorVisible;
    public boolean loading;
    public final AppCompatImageView arrowImageView;
    public final Guideline endGuideline;
    public final TextView emailTextView;
    public final TextView buttonTextView;
    public final TextView resendTextView;

    public final ImageView closeImageView;
    public final TextView descriptionTextView;
    public final ImageView iconImageView;
    public final ImageView logoImageView;
    public final Guideline startGuideline;
    public final TextView titleTextView;

    protected boolean mPhoneDelivery;

    /**
     * Parameter order differs from field order: the icon, logo, arrow, title, description and
     * close views come before the two guidelines and the email, button and resend text views.
     * Several parameters share TextView or ImageView, so a swap compiles silently.
     */
    public FragmentEmailDeliveryBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, ImageView imageView3, Guideline guideline, Guideline guideline2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.iconImageView = imageView;
        this.logoImageView = imageView2;
        this.arrowImageView = appCompatImageView;
        this.titleTextView = textView;
        this.descriptionTextView = textView2;
        this.closeImageView = imageView3;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.emailTextView = textView3;
        this.buttonTextView = textView4;
        this.resendTextView = textView5;
    }

    public abstract void setEmailDeliveryView(EmailDeliveryView emailDeliveryView);

    public abstract EmailDeliveryView getEmailDeliveryView();

    public abstract void setForgetPasswordFlow(ForgetPasswordFlowView forgetPasswordFlow);

    public abstract void setLoading(boolean loading);

    public abstract boolean getLoading();

    public abstract void setEmailAddress(String emailAddress);

    public abstract String getEmailAddress();

}
