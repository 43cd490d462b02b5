/*
 * Holds the single CarExpertiseView of a layout and passes the binding component, root view and
 * local observable count unchanged to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.carexpertise.CarExpertiseView;

public abstract class ComponentCarExpertiseClassifiedViewBinding extends ViewDataBinding {
  public final CarExpertiseView carExpertiseView;

  public ComponentCarExpertiseClassifiedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarExpertiseView carExpertiseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carExpertiseView = carExpertiseView;
  }
}
