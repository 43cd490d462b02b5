/*
 * Declares the view fields and view-model accessors of a create-password screen binding. The
 * constructor receives each located view once and stores it in a final field, while setViewModel
 * and getViewModel are left to the subclass so it can set dirty bits and request a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel;
import com.jalvera.arch.ui.view.TopAlertView;

public abstract class LoginCreatePasswordFragmentBinding extends ViewDataBinding {
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final TopAlertView alertView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatButton submitButton;
    /**
     * Writing this public field directly skips the subclass setter, so no dirty bit is set and no
     * rebind follows.
     */
    public LoginCreatePasswordViewModel viewModel;

    /**
     * Parameter order differs from field order, with alertView first; the subclass passes views
     * from its bindings array in exactly this order, so reordering parameters means updating that
     * call.
     */
    public LoginCreatePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TopAlertView alertView, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(LoginCreatePasswordViewModel viewModel);

    public abstract LoginCreatePasswordViewModel getViewModel();
}
