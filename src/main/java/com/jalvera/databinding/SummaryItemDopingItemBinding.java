/*
 * Declares the binding type for one doping row: a single text view and the Doping it shows, which
 * callers set through setDoping.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Doping;

public abstract class SummaryItemDopingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dopingText;

  /**
   * The row's current Doping; it may be null.
   */
  public Doping mDoping;

  public SummaryItemDopingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dopingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dopingText = dopingText;
  }

  public abstract void setDoping(@Nullable Doping doping);

  @NonNull
  public static SummaryItemDopingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemDopingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks up or builds the binding for R.layout.Uj, and the result is cast to this
    // type.
    return (SummaryItemDopingItemBinding)bind(bindingComponent, view, R.layout.Uj);
  }
}
