/*
 * Declares the typed binding for the demand list layout: a card view with a title text, a loading
 * frame, the recycler list, and the bound DemandListViewModel. The static inflate methods create
 * the layout with the given or the default binding component. The concrete subclass supplies
 * setViewModel, getViewModel and the logic that toggles visibility and sets the title text.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.demand.list.DemandListViewModel;

public abstract class DemandListFragmentBinding extends ViewDataBinding {

    public final CardView cardView;

    public final FrameLayout loadingLayout;

    public final RecyclerView listView;

    public final AppCompatTextView titleText;

    public DemandListViewModel viewModel;

    public DemandListFragmentBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            FrameLayout loadingLayout, RecyclerView listView,
            AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.loadingLayout = loadingLayout;
        this.listView = listView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DemandListViewModel viewModel);

    public abstract DemandListViewModel getViewModel();

    public static DemandListFragmentBinding inflate(LayoutInflater inflater) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DemandListFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent set to false, so the caller must add the root
        // view to a container itself.
        return (DemandListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.demand_list_fragment, null, false, bindingComponent);
    }
}
