/*
 * Declares the binding type for the secure-money-transactions screen, exposing only
 * transactionsLayout and holding no variables.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentSecureMoneyTransactionsBinding extends androidx.databinding.ViewDataBinding {
    // fields
    public final android.widget.LinearLayout transactionsLayout;

    public FragmentSecureMoneyTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout transactionsLayout) {
        // _localFieldCount is passed on as the number of observable listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionsLayout = transactionsLayout;
    }
}
