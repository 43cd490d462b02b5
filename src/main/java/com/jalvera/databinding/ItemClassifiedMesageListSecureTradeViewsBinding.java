/*
 * Holds the secure trade text view of a list item binding as a final field, received from a
 * subclass through the constructor, while the base class keeps the root view and binding
 * component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifiedMesageListSecureTradeViewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView secureTradeText;

  public ItemClassifiedMesageListSecureTradeViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView secureTradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secureTradeText = secureTradeText;
  }
}
