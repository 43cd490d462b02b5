/*
 * Declares typed references to the error screen's body, title and footer texts, icon and two
 * buttons, plus a slot for its view model, on top of ViewDataBinding. A concrete subclass passes
 * in the views and implements setViewModel, which stores the model and schedules a rebind. The
 * constructor hands the binding component, root view and observable-field count to the parent,
 * then keeps each view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel;

public abstract class DigitalAuthenticationErrorFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView bodyText;

  public final AppCompatImageView iconImage;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView footerText;

  /**
   * Holds the model last passed to setViewModel; null until one is stored.
   */
  public DigitalAuthenticationErrorViewModel mViewModel;

  public DigitalAuthenticationErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bodyText, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(
      DigitalAuthenticationErrorViewModel viewModel);
}
