/*
 * Declares the views of a gimbal item row: icon and arrow images, title and price text, a radio
 * button and a details layout. The constructor passes the binding component, the root and the slot
 * count on to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGimbalItemViewBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView titleText;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView priceText;

  public final LinearLayout detailsLayout;

  /**
   * The subclass passes the first of its root views as _root, along with each view cast from its
   * mapBindings array.
   */
  public LayoutGimbalItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView arrowIcon, AppCompatTextView titleText,
      AppCompatRadioButton radioButton, AppCompatTextView priceText, LinearLayout detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.radioButton = radioButton;
    this.priceText = priceText;
    this.detailsLayout = detailsLayout;
  }
}
