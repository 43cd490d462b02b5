/*
 * Holds the single FrameLayout container of the default loading layout and passes the binding
 * component, root and slot count to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentLoadingDefaultBinding extends ViewDataBinding {
  public final FrameLayout container;

  public LayoutContentLoadingDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
