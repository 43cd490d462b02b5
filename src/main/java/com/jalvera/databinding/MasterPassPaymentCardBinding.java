/*
 * Declares holders for a payment card section: a radio button, a card layout hosting an included
 * other-card binding, a title text, a retry button and the shared view model. The implementing
 * class drives their visibility from the view model and passes the model down to the included
 * binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;

public abstract class MasterPassPaymentCardBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  public final LinearLayoutCompat cardLayout;

  /**
   * Nested binding for the included layout, whose root view sits inside cardLayout.
   */
  public final MasterPassPaymentOtherCardBinding otherCardBinding;

  public final AppCompatTextView titleText;

  public final AppCompatButton retryButton;

  public MasterPassViewModel mViewModel;

  public MasterPassPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, LinearLayoutCompat cardLayout,
      MasterPassPaymentOtherCardBinding otherCardBinding, AppCompatTextView titleText,
      AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.cardLayout = cardLayout;
    this.otherCardBinding = otherCardBinding;
    this.titleText = titleText;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(MasterPassViewModel viewModel);
}
