/*
 * Abstract binding base for a layout with an included RealEstateStateItemBinding and a FrameLayout
 * container, both fixed at construction. Subclasses implement setViewModel, which stores a
 * BuyerReportContainerViewModel in mViewModel for their bindings pass to read. The constructor
 * hands the local field count straight to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel;

public abstract class ActivityRealEstateAnalysisContainerBinding extends ViewDataBinding {
  @Nullable
  public final com.jalvera.databinding.RealEstateStateItemBinding realEstateStateItem;
  
  @NonNull
  public final FrameLayout container;

  public BuyerReportContainerViewModel mViewModel;

  public ActivityRealEstateAnalysisContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealEstateStateItemBinding realEstateStateItem,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realEstateStateItem = realEstateStateItem;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable BuyerReportContainerViewModel ViewModel);
}
