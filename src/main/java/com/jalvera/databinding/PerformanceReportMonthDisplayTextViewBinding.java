/*
 * Declares a binding around a single TextView with two bindable inputs, an int month and a string
 * label. Both are meant to be assigned through the abstract setters so that the concrete binding
 * can mark them for refresh.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PerformanceReportMonthDisplayTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayTextView;

  @Bindable
  public int mMonth;

  @Bindable
  public String mLabel;

  public PerformanceReportMonthDisplayTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView displayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayTextView = displayTextView;
  }

  public abstract void setMonth(int month);

  public abstract void setLabel(@Nullable String label);
}
