/*
 * Holds the container, title and subtitle views of a summary header together with its ReportField
 * variable, and offers static bind helpers that attach the binding to an already inflated view
 * using the default or a given component; the concrete subclass implements setReportField and the
 * text binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.widgets.response.ReportField;

/**
 * A Base Summary gets the title and subtitle area
 */
public abstract class SummaryItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Last field given to setReportField; its type supplies the title and subtitle string resource
   * ids.
   */
  public ReportField mReportField;

  public SummaryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatTextView subTitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setReportField(@Nullable ReportField reportField);

  @NonNull
  public static SummaryItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemBaseBinding bind(@NonNull View view, Object component) {
    // Finds the binding for layout R.layout.Ij on the view and casts it to this type.
    return (SummaryItemBaseBinding) ViewDataBinding.bind(component, view, R.layout.Ij);
  }
}
