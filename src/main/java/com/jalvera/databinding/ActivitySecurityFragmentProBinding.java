/*
 * Abstract binding for a layout that exposes one SecurityViewPro variable. The static bind methods
 * attach it to a view that has already been inflated, and the one-argument form uses the default
 * binding component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityViewPro;

public abstract class ActivitySecurityFragmentProBinding extends ViewDataBinding {
  /**
   * Holds the callbacks that the subclass's click handlers call. It may be null.
   */
  public SecurityViewPro securityView;

  public ActivitySecurityFragmentProBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySecurityFragmentProBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecurityFragmentProBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from the layout resource passed here.
    return (ActivitySecurityFragmentProBinding)bind(component, view, R.layout.C1);
  }

  public abstract void setSecurityView(SecurityViewPro securityView);

  public abstract SecurityViewPro getSecurityView();
}
