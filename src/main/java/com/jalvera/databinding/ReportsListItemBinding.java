/*
 * Abstract data-binding class for a report list row that holds the row icon and a ReportsType
 * variable. Its static bind methods attach an existing view to layout R.layout.Jh and use the
 * default binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType;

public abstract class ReportsListItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  /**
   * Value last given to setReportsType; it is null until one is set.
   */
  public ReportsType mReportsType;

  public ReportsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setReportsType(ReportsType reportsType);

  public static ReportsListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReportsListItemBinding bind(View view, Object component) {
    return (ReportsListItemBinding)bind(component, view, R.layout.Jh);
  }
}
