/*
 * Abstract data binding for the secure trade service form layout; it holds one optional text view
 * passed in by the implementing class, plus the view model variable.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel;

public abstract class FragmentPghsFormBinding extends ViewDataBinding {
  @Nullable
  public final AppCompatTextView serviceText;

  /**
   * Public field; the implementing setViewModel writes it without scheduling a rebind.
   */
  public SecureTradeServiceFormViewModel mViewModel;

  public FragmentPghsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView serviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceText = serviceText;
  }
}
