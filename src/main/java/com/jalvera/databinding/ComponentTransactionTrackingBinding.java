/*
 * Declares the view model slot and five child views of the transaction-tracking layout, for a
 * subclass to fill from its bindings array.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewModel;

public abstract class ComponentTransactionTrackingBinding extends ViewDataBinding {
    public TransactionTrackingViewModel viewModel;

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final View divider;
    public final AppCompatTextView statusView;
    public final AppCompatTextView subtitleView;

    /**
     * Parameters run recyclerView, titleView, subtitleView, divider, statusView, which is not the
     * field order; subclass calls must follow this parameter order.
     */
    public ComponentTransactionTrackingBinding(Object dataBindingComponent, View root, int localFieldCount,
     RecyclerView recyclerView ,  AppCompatTextView titleView ,  AppCompatTextView subtitleView ,  View divider, AppCompatTextView statusView          ) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }
    /**
     * Implemented by the subclass to store the model and schedule a rebind.
     */
    public abstract void setViewModel(TransactionTrackingViewModel ViewModel);
}
