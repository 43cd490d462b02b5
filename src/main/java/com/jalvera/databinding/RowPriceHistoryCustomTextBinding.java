/*
 * Declares a price-history row with an icon, three text views and a separator, plus a
 * ClassifiedPriceHistory variable for subclasses to bind. bind attaches the binding to an existing
 * view with the default component. bindWithComponent binds against layout R.layout.ei and casts
 * the result, so the view must come from that layout. setPriceHistory is abstract and leaves
 * storing and applying the value to a subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.classifieds.response.ClassifiedPriceHistory;

public abstract class RowPriceHistoryCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final View separator;

  public ClassifiedPriceHistory priceHistory;

  public RowPriceHistoryCustomTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.separator = separator;
  }

  public static RowPriceHistoryCustomTextBinding bind(@NonNull View view) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowPriceHistoryCustomTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout yields a binding of another type, and this cast then
    // throws ClassCastException.
    return (RowPriceHistoryCustomTextBinding)bind(component, view, R.layout.ei);
  }

  public abstract void setPriceHistory(@Nullable ClassifiedPriceHistory item);
}
