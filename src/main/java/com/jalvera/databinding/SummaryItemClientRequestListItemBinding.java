/*
 * Declares the binding type for one row of a request-count list: a count text view, two icon views
 * and the RequestCountListItem the row shows. Callers set the item through setRequestItem, and the
 * subclass turns it into text.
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
import com.jalvera.model.report.widgets.response.RequestCountListItem;

public abstract class SummaryItemClientRequestListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView leftIconView;

  @NonNull
  public final AppCompatImageView rightIconView;

  /**
   * Holds the row's current item, which the subclass's executeBindings reads; null is allowed.
   */
  public RequestCountListItem mRequestItem;

  public SummaryItemClientRequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView leftIconView, AppCompatImageView rightIconView,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.countText = countText;
  }

  public abstract void setRequestItem(@Nullable RequestCountListItem requestItem);

  @NonNull
  public static SummaryItemClientRequestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemClientRequestListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks up or builds the binding for R.layout.Qj, and the result is cast to this
    // type.
    return (SummaryItemClientRequestListItemBinding)bind(bindingComponent, view, R.layout.Qj);
  }
}
