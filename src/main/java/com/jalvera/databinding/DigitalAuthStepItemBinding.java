/*
 * Holds three view handles plus two bindable inputs, a description string and a state object,
 * which subclasses set through the abstract setters. The public fields description and state keep
 * the latest values for the subclass to read when it binds.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationState;

public abstract class DigitalAuthStepItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public String description;

  public final AppCompatTextView descriptionView;

  public DigitalAuthenticationState state;

  public final AppCompatTextView titleView;

  public DigitalAuthStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /**
   * DigitalAuthStepItemBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDescription(String description);

  public abstract void setState(DigitalAuthenticationState state);
}
