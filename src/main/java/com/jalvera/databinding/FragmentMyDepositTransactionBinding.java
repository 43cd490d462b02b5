/*
 * Holds the deposit transaction layout's views: a LinearLayout container, a RecyclerView for
 * transactions, a FrameLayout and a summary TextView. They are supplied once through the
 * constructor and are final afterwards. mState holds a DataState and stays null until something
 * assigns it.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentMyDepositTransactionBinding extends androidx.databinding.ViewDataBinding {

     public FragmentMyDepositTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView transactionList
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.transactionList = transactionList;
        this.frameContainer = frameContainer;
        this.summaryText = summaryText;
    }

    
    
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView transactionList;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.TextView summaryText;
    public com.jalvera.arch.data.DataState mState;

}
