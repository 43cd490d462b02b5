/*
 * Abstract binding for a settings layout with two variables: a SettingsViewPro that receives click
 * callbacks and a nullable Boolean flag. The static bind methods attach it to a view that has
 * already been inflated.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsViewPro;

public abstract class ActivitySettingsFragmentProBinding extends ViewDataBinding {
  public SettingsViewPro settingsView;

  /**
   * Boxed, so it may be null. The subclass unboxes null to false.
   */
  public Boolean flag;

  public ActivitySettingsFragmentProBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySettingsFragmentProBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsFragmentProBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from the layout resource passed here.
    return (ActivitySettingsFragmentProBinding)bind(component, view, R.layout.G1);
  }

  public abstract void setSettingsView(SettingsViewPro settingsView);

  public abstract SettingsViewPro getSettingsView();

  public abstract void setFlag(Boolean flag);

  public abstract Boolean getFlag();
}
