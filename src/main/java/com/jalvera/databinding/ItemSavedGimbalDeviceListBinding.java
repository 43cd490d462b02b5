/*
 * Declares the binding for a saved-device row whose single view is a DeviceItemView, attached to
 * an inflated view of layout R.layout.Hd by the static bind helpers.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.gimbal.DeviceItemView;

public abstract class ItemSavedGimbalDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final DeviceItemView deviceView;

  public ItemSavedGimbalDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceItemView deviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceView = deviceView;
  }

  @NonNull
  public static ItemSavedGimbalDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed; the one-argument form passes the default component.
   */
  @NonNull
  public static ItemSavedGimbalDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSavedGimbalDeviceListBinding) ViewDataBinding.bind(component, view, R.layout.Hd);
  }

}
