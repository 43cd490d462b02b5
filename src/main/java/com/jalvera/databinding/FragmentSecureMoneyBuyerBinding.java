/*
 * Holds the buyer list view and the view model that a concrete binding reads to fill the list and
 * an empty-state view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel;

public abstract class FragmentSecureMoneyBuyerBinding extends ViewDataBinding {
    public final RecyclerView buyerList;
    /**
     * Null until setViewModel runs; the subclass then treats the adapter and the empty state as
     * absent.
     */
    public SecureMoneyBuyerViewModel mViewModel;

    public FragmentSecureMoneyBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView buyerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyerList = buyerList;
    }

    public abstract void setViewModel(SecureMoneyBuyerViewModel viewModel);
}
