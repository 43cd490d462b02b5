/*
 * Holds the two binding variables of a color choice item, a RealEstateReportColor and a
 * BuyerReportViewModel, and leaves their setters to a subclass. The static bind methods attach a
 * binding to a view that is already inflated, and use the default component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public abstract class BuyerReportChoiceColorItemBinding extends ViewDataBinding {
  public RealEstateReportColor mColor;

  public BuyerReportViewModel mViewModel;

  public BuyerReportChoiceColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColor(@Nullable RealEstateReportColor color);

  public abstract void setViewModel(@Nullable BuyerReportViewModel viewModel);

  /**
   * Returns the view model last stored in mViewModel, or null if none has been set.
   */
  public BuyerReportViewModel getViewModel() {
      return mViewModel;
  }

  public static BuyerReportChoiceColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyerReportChoiceColorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so the cast
    // holds only for views of buyer_report_choice_color_item.
    return (BuyerReportChoiceColorItemBinding) ViewDataBinding.bind(component, view, R.layout.buyer_report_choice_color_item);
  }
}
