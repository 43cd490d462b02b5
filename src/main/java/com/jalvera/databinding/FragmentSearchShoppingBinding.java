/*
 * Holds references to the shopping-search layout's image, container, list and search view, with no
 * bindable variables. The constructor hands the observable-slot count to ViewDataBinding and keeps
 * the four views in final fields.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchShoppingBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

  /**
   * The views must be supplied in this exact parameter order, because each one is stored without
   * any check.
   */
  public FragmentSearchShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, ConstraintLayout container,
      RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
