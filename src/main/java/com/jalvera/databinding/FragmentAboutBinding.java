/*
 * Base binding type for an about screen, holding a top alert view, a recycler view and a view
 * model reference filled in by the implementing subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.other.about.AboutViewModel;
import com.jalvera.arch.ui.view.TopAlertView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final TopAlertView alertView;
    /**
     * A mutable field, assigned by the subclass's setViewModel.
     */
    public AboutViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are passed positionally: alertView first, then recyclerView.
     */
    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TopAlertView alertView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.recyclerView = recyclerView;
    }
}
