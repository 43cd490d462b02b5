/*
 * Declares the binding type for one contract row, with a status icon, an end-date text and the
 * Contract the row shows. The subclass fills the texts from the contract set through setContract,
 * and static bind helpers attach or fetch a binding for a view already inflated from R.layout.Sj.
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
import com.jalvera.model.report.widgets.response.Contract;

public abstract class SummaryItemContractItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * The row's current contract; null is allowed and leaves both texts empty.
   */
  public Contract mContract;

  public SummaryItemContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView statusIcon, AppCompatTextView endDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.endDateText = endDateText;
  }

  public abstract void setContract(@Nullable Contract contract);

  @NonNull
  public static SummaryItemContractItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemContractItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SummaryItemContractItemBinding)bind(bindingComponent, view, R.layout.Sj);
  }
}
