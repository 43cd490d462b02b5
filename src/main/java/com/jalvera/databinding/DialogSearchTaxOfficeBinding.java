/*
 * Declares handles for a TextInputEditText and a RecyclerView of layout R.layout.j6. The
 * constructor points two field names at each of these views. The static bind methods attach to a
 * view that is already inflated, using the default component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;

public abstract class DialogSearchTaxOfficeBinding extends ViewDataBinding {
  public final TextInputEditText searchInput;

  public final RecyclerView taxOfficeList;

  // The form fragment names the views etSearch and rvTaxOffice.
  public final TextInputEditText etSearch;

  public final RecyclerView rvTaxOffice;

  public DialogSearchTaxOfficeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText searchInput, RecyclerView taxOfficeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.taxOfficeList = taxOfficeList;
    // The aliases share the same view instances, so a change made through one name shows through
    // the other.
    this.etSearch = searchInput;
    this.rvTaxOffice = taxOfficeList;
  }

  public static DialogSearchTaxOfficeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSearchTaxOfficeBinding bind(View view, Object component) {
    return (DialogSearchTaxOfficeBinding) ViewDataBinding.bind(component, view, R.layout.j6);
  }
}
