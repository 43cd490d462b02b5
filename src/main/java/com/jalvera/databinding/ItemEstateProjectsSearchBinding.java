/*
 * Declares the views of the estate project search row and the search item shown in it, leaving
 * setSearchItem to the concrete binding. The two bind methods attach to an already inflated view
 * of layout R.layout.Hc, and the one-argument form uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.estate.EstateProjectSearchItem;

public abstract class ItemEstateProjectsSearchBinding extends ViewDataBinding {
  public final AppCompatImageView logoView;

  public final AppCompatTextView nameView;

  public final AppCompatImageView photoView;

  public final AppCompatTextView priceView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView propertiesView;

  /**
   * Holds the item last passed to setSearchItem; getSearchItem returns it as is, and it is null
   * until one is set.
   */
  public EstateProjectSearchItem mSearchItem;

  /**
   * Views arrive in this parameter order, which the concrete binding must match when it casts its
   * slots.
   */
  public ItemEstateProjectsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView photoView, AppCompatImageView logoView,
      AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView propertiesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoView = photoView;
    this.logoView = logoView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.propertiesView = propertiesView;
  }

  public abstract void setSearchItem(EstateProjectSearchItem searchItem);

  public EstateProjectSearchItem getSearchItem() {
      return mSearchItem;
  }

  public static ItemEstateProjectsSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEstateProjectsSearchBinding bind(View view,
      Object component) {
    // Builds the binding for R.layout.Hc over the given view and casts the result to this type.
    return (ItemEstateProjectsSearchBinding) ViewDataBinding.bind(component, view, R.layout.Hc);
  }
}
