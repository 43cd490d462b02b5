/*
 * Abstract base for the classified-list screen binding. It holds the recycler view and a list view
 * model whose setter the implementing class supplies, and no getter exposes that view model here.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListViewModel;

public abstract class FragmentTourClassifiedListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public TourClassifiedListViewModel mViewModel;

  public FragmentTourClassifiedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListViewModel(TourClassifiedListViewModel viewModel);
}
