/*
 * Declares the views of a device item row: arrow and icon images, a container, a details layout, a
 * title and an edit-battery action text. The constructor passes the binding component, the root
 * and the observable-slot count on to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDeviceItemViewBinding extends ViewDataBinding {
  public final AppCompatImageView arrowIcon;

  public final ConstraintLayout container;

  public final AppCompatImageView iconImage;

  public final LinearLayout detailsLayout;

  public final AppCompatTextView editBatteryActionText;

  public final AppCompatTextView titleText;

  /**
   * The subclass supplies each view from its mapBindings array by index, so this parameter order
   * must match its casts.
   */
  public LayoutDeviceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, ConstraintLayout container, AppCompatImageView iconImage,
      LinearLayout detailsLayout, AppCompatTextView editBatteryActionText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.iconImage = iconImage;
    this.detailsLayout = detailsLayout;
    this.editBatteryActionText = editBatteryActionText;
    this.titleText = titleText;
  }
}
