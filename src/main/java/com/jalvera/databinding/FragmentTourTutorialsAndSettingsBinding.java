/*
 * Abstract binding that exposes the recycler view of a tutorials-and-settings layout; it declares
 * no variables, so the binding itself never fills the list.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTourTutorialsAndSettingsBinding extends ViewDataBinding {
  public FragmentTourTutorialsAndSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final RecyclerView recyclerView;
}
