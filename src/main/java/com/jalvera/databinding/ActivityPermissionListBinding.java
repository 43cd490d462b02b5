/*
 * Abstract data-binding base for a layout whose one named view is a RecyclerView, which subclasses
 * fill through the constructor. inflate uses the default binding component. inflateWithComponent
 * inflates R.layout.h1 with no parent and attachToParent false, then casts the result to this
 * type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ActivityPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityPermissionListBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPermissionListBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityPermissionListBinding)inflateInternal(
        inflater, R.layout.h1, null, false, bindingComponent);
  }
}
