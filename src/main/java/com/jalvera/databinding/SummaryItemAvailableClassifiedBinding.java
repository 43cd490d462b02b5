/*
 * Abstract binding for a layout with a container, a divider view, a title text and a RecyclerView,
 * plus a Report variable that the subclass assigns through setReport.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.model.report.widgets.response.Report;

public abstract class SummaryItemAvailableClassifiedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the Report given to setReport and is null until set.
   */
  public Report mReport;

  /**
   * The constructor order differs from the field order: container, divider, title, then the list.
   */
  public SummaryItemAvailableClassifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerLayout, View divider,
      AppCompatTextView titleText, RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.itemsList = itemsList;
  }

  public abstract void setReport(@Nullable Report report);
}
