/*
 * Declares the doping summary card's binding type, exposing one RecyclerView and a Report. Callers
 * set the Report through setReport, which the subclass implements and also reaches from
 * setVariable under BR.r0.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.model.report.widgets.response.Report;

public abstract class SummaryItemDopingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dopingList;

  public Report mReport;

  public SummaryItemDopingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dopingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dopingList = dopingList;
  }

  public abstract void setReport(@Nullable Report report);
}
