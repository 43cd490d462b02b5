/*
 * Declares typed references to the first-error screen's action button, body, title and footer
 * texts, icon and root layout, plus a view-model slot and its getter. A concrete subclass passes
 * in the views and implements setViewModel to store the model and schedule a rebind. The
 * constructor hands the binding component, root and observable-field count to ViewDataBinding,
 * then keeps each view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel;

public abstract class DigitalAuthenticationFirstErrorFragmentBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatTextView bodyText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView footerText;

  public DigitalAuthenticationFirstErrorViewModel mViewModel;

  public DigitalAuthenticationFirstErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bodyText, AppCompatTextView titleText,
      AppCompatButton actionButton, AppCompatTextView footerText, AppCompatImageView iconImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(
      DigitalAuthenticationFirstErrorViewModel viewModel);

  /**
   * Returns mViewModel as it stands; null until a model is stored.
   */
  public DigitalAuthenticationFirstErrorViewModel getViewModel() {
      return mViewModel;
  }
}
