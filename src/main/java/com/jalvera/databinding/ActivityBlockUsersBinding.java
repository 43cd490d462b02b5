/*
 * Declares the typed view references for a layout holding a RecyclerView and a title TextView.
 * Both are fixed at construction and passed up, with the binding component and root, to
 * ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBlockUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and
   * ActivityBlockUsersBindingImpl passes 0.
   */
  public ActivityBlockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
