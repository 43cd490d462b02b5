/*
 * Abstract base for the classified page binding that keeps the RecyclerView handed over by the
 * subclass and the page view model stored by the subclass's setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageViewModel;

public abstract class FragmentTourMyClassifiedPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public TourMyClassifiedPageViewModel mViewModel;

    public FragmentTourMyClassifiedPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TourMyClassifiedPageViewModel ViewModel);

    public TourMyClassifiedPageViewModel getViewModel() {
        return mViewModel;
    }
}
