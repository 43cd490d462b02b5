/*
 * Holds the recycler view of the store business information layout and the view model whose
 * loading state the subclass applies to the root layout.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationViewModel;

public abstract class StoreBusinessInformationFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel is called.
     */
    public StoreBusinessInformationViewModel viewModel;

    public StoreBusinessInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StoreBusinessInformationViewModel ViewModel);

}
