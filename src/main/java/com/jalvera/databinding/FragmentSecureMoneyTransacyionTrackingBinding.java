/*
 * Declares the binding type for the transaction-tracking screen, which holds the current
 * SecureMoneyTransactionTrackingViewModel, exposes no view fields and leaves setViewModel to a
 * subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel;

public abstract class FragmentSecureMoneyTransacyionTrackingBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public SecureMoneyTransactionTrackingViewModel mViewModel;

    public FragmentSecureMoneyTransacyionTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(SecureMoneyTransactionTrackingViewModel ViewModel);
}
