/*
 * Exposes the share classified dialog's single RecyclerView and attaches to an inflated
 * fragment_share_classified_dialog root through bind, using the default component unless the
 * caller passes one.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentShareClassifiedDialogBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentShareClassifiedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentShareClassifiedDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareClassifiedDialogBinding bind(View view,
      Object component) {
    // Casts the binding the library resolves for this layout id.
    return (FragmentShareClassifiedDialogBinding)bind(component, view, R.layout.fragment_share_classified_dialog);
  }
}
