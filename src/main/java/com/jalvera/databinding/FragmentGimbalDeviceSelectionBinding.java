/*
 * Holds typed references to the gimbal device-selection layout's views and the bound view model,
 * so callers reach the views without lookups. FragmentGimbalDeviceSelectionBindingImpl resolves
 * the views from the inflated layout and passes them to the constructor here. It also implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionViewModel;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalItemView;

public abstract class FragmentGimbalDeviceSelectionBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final GimbalItemView itemView;
    public final LinearLayoutCompat selectionLayout;
    /**
     * Read once per executeBindings pass by the subclass. Null is allowed there, and both observed
     * flags then read as false.
     */
    public GimbalDeviceSelectionViewModel viewModel;

    /**
     * The local field count is how many observables the subclass may register.
     * FragmentGimbalDeviceSelectionBindingImpl passes 2.
     */
    public FragmentGimbalDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, ConstraintLayout contentLayout, CardView cardView, RecyclerView primaryList, RecyclerView secondaryList, GimbalItemView itemView, LinearLayoutCompat selectionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.itemView = itemView;
        this.selectionLayout = selectionLayout;
    }

    public abstract void setViewModel(GimbalDeviceSelectionViewModel viewModel);
}
