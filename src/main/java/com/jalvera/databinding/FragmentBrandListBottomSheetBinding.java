/*
 * Holds the nine views of the brand list bottom sheet layout as final fields. The base
 * ViewDataBinding first receives the binding component, root view and local field count, then each
 * view is stored once from the constructor arguments. FragmentBrandListBottomSheetBindingImpl
 * supplies these views by casting its mapped slots.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBrandListBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView cityList;

  public final AppCompatButton closeButton;

  public final ConstraintLayout container;

  public final ConstraintLayout headerContainer;

  public final SearchView searchView;

  public final AppCompatTextView title;

  public final View topDivider;

  public final View topFullDivider;

  public final View topHalfDivider;

  /**
   * All nine views are positional arguments, so their order must match the casts in the subclass
   * constructor. For example, the first argument becomes cityList and the last becomes
   * topHalfDivider.
   */
  public FragmentBrandListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cityList, AppCompatButton closeButton,
      ConstraintLayout container, ConstraintLayout headerContainer, SearchView searchView,
      AppCompatTextView title, View topDivider, View topFullDivider, View topHalfDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.closeButton = closeButton;
    this.container = container;
    this.headerContainer = headerContainer;
    this.searchView = searchView;
    this.title = title;
    this.topDivider = topDivider;
    this.topFullDivider = topFullDivider;
    this.topHalfDivider = topHalfDivider;
  }
}
