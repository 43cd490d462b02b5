/*
 * Declares the single layout variable of a transaction tracking row, the view data, as a field
 * with an abstract setter. The subclass implements the setter and copies the value into the
 * tracking view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData;

public abstract class RowTransactionTrackingBinding extends ViewDataBinding {
  public TransactionTrackingViewData mViewData;

  public RowTransactionTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setViewData(TransactionTrackingViewData viewData);
}
