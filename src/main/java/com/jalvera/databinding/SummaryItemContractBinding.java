/*
 * Declares the contract summary card's binding type. It holds a layout container, a plain View
 * field named recyclerView, a title text, a RecyclerView named contractList, and a Report that
 * callers set through setReport.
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

public abstract class SummaryItemContractBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final View recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat viewLayout;

  /**
   * Holds the Report passed to setReport; it may be null.
   */
  public Report mReport;

  public SummaryItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat viewLayout, View recyclerView, AppCompatTextView titleText,
      RecyclerView contractList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLayout = viewLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contractList = contractList;
  }

  /**
   * Implemented by the subclass, whose setVariable also routes BR.r0 here.
   */
  public abstract void setReport(@Nullable Report report);
}
