/*
 * Declares the views of the package report layout that code can reach directly: a header, a period
 * row with its text, two lists and a pull-to-refresh container. It also declares two bindable
 * variables, the current period and the loading state. Subclasses implement the two setters, which
 * store the value and schedule a rebind of the views that depend on it.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.arch.data.DataState;
import com.jalvera.model.report.base.entity.Period;

public abstract class FragmentPackageReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout periodLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView periodText;

  /**
   * Last value passed to setPeriod. The subclass reads it on rebind, and a null here drives the
   * period row's visibility through the false case.
   */
  public Period mPeriod;

  public DataState mDataState;

  public FragmentPackageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RelativeLayout periodLayout, RecyclerView firstList,
      RecyclerView secondList, SwipeRefreshLayout refreshLayout, TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.periodLayout = periodLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.periodText = periodText;
  }

  public abstract void setPeriod(@Nullable Period period);

  public abstract void setDataState(@Nullable DataState dataState);
}
