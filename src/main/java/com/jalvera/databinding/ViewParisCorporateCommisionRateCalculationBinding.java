/*
 * Declares the view fields and bindable text values for a layout with fee, rate and total values,
 * plus the static factories that inflate it. The subclass stores each text through the abstract
 * setters and writes it into the matching text view when bindings run. Both inflate forms pass a
 * null parent and no attach, so the caller must add the returned root to a hierarchy itself. The
 * one-argument form uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewParisCorporateCommisionRateCalculationBinding extends ViewDataBinding {

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * The bindable texts are plain public fields; write them through the setters, because assigning
   * a field directly sets no dirty flag and refreshes no view.
   */
  @Bindable
  public String feeText;

  @NonNull
  public final AppCompatTextView feeValue;

  @Bindable
  public String rateText;

  @NonNull
  public final AppCompatTextView rateValue;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final AppCompatTextView rateLabel;

  @Bindable
  public String totalText;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout commissionContainer;

  @NonNull
  public final AppCompatTextView remainingLabelText;

  /**
   * Only stores the given views. The subclass decides which looked-up slot feeds each parameter,
   * so the parameter order must match its super call.
   */
  public ViewParisCorporateCommisionRateCalculationBinding(
      @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull AppCompatTextView feeValue, @NonNull AppCompatTextView rateValue,
      @NonNull AppCompatImageView infoIcon, @NonNull View rowDivider,
      @NonNull AppCompatTextView rateLabel, @NonNull AppCompatTextView totalValue,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout commissionContainer,
      @NonNull AppCompatTextView remainingLabelText) {
    super(bindingComponent, root, localFieldCount);
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.feeValue = feeValue;
    this.rateValue = rateValue;
    this.infoIcon = infoIcon;
    this.rowDivider = rowDivider;
    this.rateLabel = rateLabel;
    this.totalValue = totalValue;
    this.headerLayout = headerLayout;
    this.commissionContainer = commissionContainer;
    this.remainingLabelText = remainingLabelText;
  }

  /**
   * The subclass stores the text, marks it dirty and requests a rebind; a null value is accepted.
   */
  public abstract void setFeeText(@Nullable String feeText);

  public abstract void setRateText(@Nullable String rateText);

  @NonNull
  public static ViewParisCorporateCommisionRateCalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewParisCorporateCommisionRateCalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates R.layout.ql with no parent and casts the binding that the data binding library
    // returns for that layout.
    return (ViewParisCorporateCommisionRateCalculationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ql, null, false, bindingComponent);
  }

  /**
   * Like the other setters, the subclass sets only this value's own dirty bit, so the other two
   * texts are not rewritten.
   */
  public abstract void setTotalText(@Nullable String totalText);
}
