/*
 * Declares an image item binding with one image view and two string variables, the item's value
 * and the selected value, whose setters a subclass implements. The static bind methods attach it
 * to a view inflated from buyer_report_information_image_item.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class BuyerReportInformationImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  public String mValue;

  /**
   * BuyerReportInformationImageItemBindingImpl compares this with mValue to decide whether image
   * is visible.
   */
  public String mSelectedValue;

  public BuyerReportInformationImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setSelectedValue(@Nullable String selectedValue);

  public static BuyerReportInformationImageItemBinding bind(@NonNull View view) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyerReportInformationImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BuyerReportInformationImageItemBinding) ViewDataBinding.bind(component, view, R.layout.buyer_report_information_image_item);
  }
}
