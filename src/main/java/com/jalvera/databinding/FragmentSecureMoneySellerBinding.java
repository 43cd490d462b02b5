/*
 * Declares the binding type for the secure-money-seller screen, which holds the recyclerView and
 * the current SecureMoneySellerViewModel and leaves setViewModel to the subclass that schedules
 * rebinding.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel;

public abstract class FragmentSecureMoneySellerBinding extends androidx.databinding.ViewDataBinding {
    // fields
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public SecureMoneySellerViewModel mViewModel;

    public FragmentSecureMoneySellerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount is passed on as the number of observable listener slots the subclass
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SecureMoneySellerViewModel ViewModel);
}
