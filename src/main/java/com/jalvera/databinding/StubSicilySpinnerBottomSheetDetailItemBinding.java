/*
 * Abstract data-binding base that keeps one AppCompatTextView, valueText, and passes the binding
 * component, root view and observable field count up to ViewDataBinding unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StubSicilySpinnerBottomSheetDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueText;

  public StubSicilySpinnerBottomSheetDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}
