/*
 * Abstract binding for layout R.layout.cg that holds its seven named views as final fields, plus
 * the report view model variable. The subclass supplies setViewModel and the binding logic, while
 * the static bind methods attach a binding to an already inflated view. bind(view) uses the
 * default component, and bind(view, component) casts the result of ViewDataBinding.bind for this
 * layout id.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;

@SuppressWarnings("unchecked")
public abstract class PackageReportProFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clBaseContainer;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView summary;

  /**
   * The subclass's executeBindings reads this field; it is assigned through setViewModel.
   */
  public PackageReportViewModelPro mViewModel;

  /**
   * The subclass passes the views already cast from its bindings array; _localFieldCount sizes the
   * listener slots that the superclass keeps for observable fields.
   */
  public PackageReportProFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, CardView cardView3, ConstraintLayout clBaseContainer,
      AppCompatTextView detail, RecyclerView packageRecyclerView, AppCompatTextView period,
      AppCompatTextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clBaseContainer = clBaseContainer;
    this.detail = detail;
    this.packageRecyclerView = packageRecyclerView;
    this.period = period;
    this.summary = summary;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable PackageReportViewModelPro viewModel);

  public static PackageReportProFragmentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PackageReportProFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.cg producing this binding type.
    return (PackageReportProFragmentBinding)bind(component, view, R.layout.cg);
  }
}
