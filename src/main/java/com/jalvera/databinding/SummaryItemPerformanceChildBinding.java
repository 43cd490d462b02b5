/*
 * Declares one metric row binding: a container, start and end icons and title, label and value
 * text views, plus three bindable inputs (value, comparison and label) set through abstract
 * setters. The summary card holds five of these and fills each one from its own executeBindings.
 * It passes a report total as the value, a report comparison and a label string.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.widgets.response.Comparison;

public abstract class SummaryItemPerformanceChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Metric text; the card passes the report's total here, null when no report or total is present.
   */
  @Bindable
  public String mValue;

  /**
   * Comparison for this metric, taken from the report's comparisons, or null when the report has
   * none.
   */
  @Bindable
  public Comparison mComparison;

  /**
   * Row label; the card passes a resource string here, chosen by report type for four rows and
   * fixed for the favorite row.
   */
  @Bindable
  public String mLabel;

  public SummaryItemPerformanceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      AppCompatTextView titleText, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setComparison(@Nullable Comparison comparison);

  public abstract void setLabel(@Nullable String label);
}
