/*
 * Declares typed view references and bindable variables for a layout with a code input, progress
 * bar, and title, message, resend, change-number and footer texts. Fields prefixed m hold the last
 * values given to the abstract setters. The subclass implements each setter by storing the value
 * and, for all but one of them, scheduling a binding pass that updates the views. The view
 * references are final and set once from the subclass's mapped view array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryView;

public abstract class FragmentSmsDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * Argument formatted into a string resource and rendered as HTML into messageView by the
     * subclass's binding pass.
     */
    public String mMessageText;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    /**
     * Set through setFlowView, which only stores it; no binding step in the subclass reads it.
     */
    public ForgetPasswordFlowView mFlowView;

    public boolean mUseAlternateText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView resendView;

    @NonNull
    public final TextView changeNumberView;

    /**
     * When true, the subclass hides iconView and footerView through their visibility conversion,
     * and passes true to resendView's visibility conversion.
     */
    public boolean mBusy;

    /**
     * Drives progressBar visibility in inverted form, and whether codeLayout is clickable and
     * focusable.
     */
    public boolean mActionEnabled;

    /**
     * Receives the resend and change-number clicks; it is read at click time, so it may be set
     * after the first binding pass.
     */
    public SmsDeliveryView mSmsDeliveryView;

    public String mFooterText;

    /**
     * The inverse of this flag decides whether resendView is enabled and clickable, and its alpha;
     * changeNumberView's visibility follows it directly.
     */
    public boolean mResendEnabled;

    @NonNull
    public final TextView footerView;

    public FragmentSmsDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, Guideline startGuideline, ProgressBar progressBar
            , ScrollView scrollView, Guideline endGuideline, AppCompatImageView closeIcon
            , TextView messageView, TextInputEditText codeInput, TextInputLayout codeLayout
            , TextView titleView, TextView resendView, TextView changeNumberView
            , TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.startGuideline = startGuideline;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.endGuideline = endGuideline;
        this.closeIcon = closeIcon;
        this.messageView = messageView;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.titleView = titleView;
        this.resendView = resendView;
        this.changeNumberView = changeNumberView;
        this.footerView = footerView;
    }

    /**
     * Implemented by the subclass without a dirty bit, so setting it alone schedules no binding
     * pass.
     */
    public abstract void setFlowView(@Nullable ForgetPasswordFlowView FlowView);

    public abstract void setResendEnabled(boolean ResendEnabled);

    public abstract void setUseAlternateText(boolean UseAlternateText);

    public abstract void setActionEnabled(boolean ActionEnabled);

    public abstract void setBusy(boolean Busy);

    public abstract void setMessageText(@Nullable String MessageText);

    public abstract void setFooterText(@Nullable String FooterText);

    public abstract void setSmsDeliveryView(@Nullable SmsDeliveryView SmsDeliveryView);
}
