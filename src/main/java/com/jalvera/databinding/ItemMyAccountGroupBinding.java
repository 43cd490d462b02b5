/*
 * Base binding holding one LinearLayout plus two variables, a click listener and a group item,
 * whose setters the implementation supplies. bind attaches it to a view already inflated from
 * R.layout.bd.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;

public abstract class ItemMyAccountGroupBinding extends ViewDataBinding {
  public MyAccountItemClickListener mClickListener;

  public MyAccountItemGroup mItem;

  /**
   * A child view named root, distinct from the binding's root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  public ItemMyAccountGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setClickListener(@Nullable MyAccountItemClickListener clickListener);

  public abstract void setItem(@Nullable MyAccountItemGroup item);

  public static ItemMyAccountGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyAccountGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.bd.
    return (ItemMyAccountGroupBinding)bind(component, view, com.jalvera.R.layout.bd);
  }
}
