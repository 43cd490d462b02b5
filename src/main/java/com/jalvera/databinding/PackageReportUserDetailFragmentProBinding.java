/*
 * Abstract binding for layout R.layout.dg, the Pro user-detail report screen. It holds eleven
 * views as final fields, among them a pie chart, its card, a list and several text views, plus the
 * shared report view model. The subclass implements setViewModel and decides which views receive
 * data. The static bind overloads attach the binding to an already inflated view, optionally with
 * a binding component.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;

@SuppressWarnings("unchecked")
public abstract class PackageReportUserDetailFragmentProBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView detail;

  @NonNull
  public final com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart;

  @NonNull
  public final CardView pieChartCardView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  /**
   * Read by the subclass's executeBindings; assigned only through setViewModel.
   */
  public PackageReportViewModelPro mViewModel;

  /**
   * Arguments arrive already cast by the subclass from its bindings array; _localFieldCount tells
   * the superclass how many observable-field listener slots to keep.
   */
  public PackageReportUserDetailFragmentProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout clContainer, View divider,
      NestedScrollView detail,
      com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart, CardView pieChartCardView,
      RecyclerView recyclerView2, AppCompatTextView summary, AppCompatTextView textView22,
      AppCompatTextView textView23, AppCompatTextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.detail = detail;
    this.pieChart = pieChart;
    this.pieChartCardView = pieChartCardView;
    this.recyclerView2 = recyclerView2;
    this.summary = summary;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  /**
   * Implementations store the model, set its dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable PackageReportViewModelPro viewModel);

  public static PackageReportUserDetailFragmentProBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PackageReportUserDetailFragmentProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.dg producing this binding class.
    return (PackageReportUserDetailFragmentProBinding)bind(component, view, R.layout.dg);
  }
}
