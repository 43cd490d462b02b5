/*
 * Exposes the FrameLayout of a data-bound layout as contentFrame. The static inflate methods build
 * the binding from R.layout.F0; the one-argument form uses the default DataBindingComponent.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, the inflated root comes back unattached.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.F0, null, false, component);
  }
}
