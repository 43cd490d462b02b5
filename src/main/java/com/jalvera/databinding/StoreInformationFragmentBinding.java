/*
 * Base binding for a layout whose one exposed view is a RecyclerView; the constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps the list view in a final
 * field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreInformationFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public StoreInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
