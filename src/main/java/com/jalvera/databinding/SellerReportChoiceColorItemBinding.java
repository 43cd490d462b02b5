/*
 * Base binding for a color choice item. It holds the color and view model variables that the
 * subclass reads while binding, declares their setters, and offers static bind methods for an
 * inflated view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public abstract class SellerReportChoiceColorItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Stored by setColor and read in executeBindings. It is nullable and starts null.
   */
  public RealEstateReportColor mColor;

  public SellerReportViewModel mViewModel;

  public SellerReportChoiceColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColor(@Nullable RealEstateReportColor Color);

  public abstract void setViewModel(@Nullable SellerReportViewModel ViewModel);

  @NonNull
  public static SellerReportChoiceColorItemBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent set for the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @NonNull
  public static SellerReportChoiceColorItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the runtime creates for the view.
    return (SellerReportChoiceColorItemBinding)bind(bindingComponent, view, R.layout.Ii);
  }
}
