/*
 * Declares holders for a payment card list: a container layout for the card rows, an empty-state
 * text, a retry button and the shared view model. The setter is left to the implementing class,
 * which is expected to mark the binding dirty.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;

public abstract class MasterPassPaymentCardListBinding extends ViewDataBinding {
  public final LinearLayout listLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatButton retryButton;

  public MasterPassViewModel mViewModel;

  public MasterPassPaymentCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, AppCompatTextView emptyText,
      AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(MasterPassViewModel viewModel);
}
