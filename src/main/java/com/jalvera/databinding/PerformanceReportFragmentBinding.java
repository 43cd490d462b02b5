/*
 * Declares the holder for the performance report fragment layout: six non-null view references
 * plus one bindable view model, all filled in by a subclass constructor. The three-argument
 * inflate passes the default binding component to the four-argument form, which asks
 * ViewDataBinding.inflateInternal to inflate R.layout.performance_report_fragment and return this
 * type. The view model is supplied through the abstract setViewModel, and the concrete binding
 * decides how that change reaches the views.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel;

public abstract class PerformanceReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView valueTextView;

  @NonNull
  public final AppCompatTextView userMobileTextView;

  /**
   * Read by the concrete binding each time it refreshes; assign it through setViewModel rather
   * than directly, because only the setter marks the views dirty and schedules a rebind.
   */
  @Bindable
  public PerformanceReportViewModel mViewModel;

  public PerformanceReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout, View spacerView,
      RecyclerView recyclerView, AppCompatTextView valueTextView,
      AppCompatTextView userMobileTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.spacerView = spacerView;
    this.recyclerView = recyclerView;
    this.valueTextView = valueTextView;
    this.userMobileTextView = userMobileTextView;
  }

  public abstract void setViewModel(@Nullable PerformanceReportViewModel viewModel);

  @NonNull
  public static PerformanceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller has none to pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerformanceReportFragmentBinding>inflateInternal(inflater, R.layout.performance_report_fragment, root, attachToRoot, component);
  }
}
