/*
 * Holds eight views of a verification-code layout in final fields and declares setters for the
 * view callback target, the resend-enabled flag and the data state. A concrete subclass resolves
 * the views, renders these variables and handles the clicks.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView;

public abstract class FragmentMobileApprovementEpBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;

    public final AppCompatTextView timerView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView infoView;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeInputLayout;

    public final AppCompatTextView resendButton;

    /**
     * Written by the subclass setters, which also mark each value dirty. Assigning a field
     * directly does not refresh the views.
     */
    public MobileApprovementCrossVerificationCodeView view;

    public Boolean resendEnabled;

    public DataState dataState;

    /**
     * The argument order decides which slot of the subclass's bindings array becomes which field.
     */
    public FragmentMobileApprovementEpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                   AppCompatImageView closeIcon, AppCompatTextView timerView, AppCompatTextView titleView,
                   AppCompatTextView subtitleView, AppCompatTextView infoView, TextInputEditText codeInput,
                   TextInputLayout codeInputLayout, AppCompatTextView resendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.timerView = timerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.codeInput = codeInput;
        this.codeInputLayout = codeInputLayout;
        this.resendButton = resendButton;
    }

    /**
     * Only setters are declared here. The public fields are the way to read the values back.
     */
    public abstract void setView(MobileApprovementCrossVerificationCodeView view);

    public abstract void setResendEnabled(Boolean resendEnabled);

    public abstract void setDataState(DataState dataState);
}
