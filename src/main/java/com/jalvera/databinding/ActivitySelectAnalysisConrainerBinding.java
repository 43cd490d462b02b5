/*
 * Abstract binding for a container layout. It exposes an icon, a title text, a divider, a frame
 * layout and an included seller-report state item as final fields, plus a
 * SellerReportContainerViewModel variable that is set through setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel;

public abstract class ActivitySelectAnalysisConrainerBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  /**
   * Binding of the included layout. The subclass registers it as a contained binding, so a rebind
   * here also runs its pending work.
   */
  public final SellerReportStateItemBinding stateItem;

  public final View divider;

  /**
   * Captured only by id. No binding expressions target it.
   */
  public final FrameLayout frameLayout;

  public final AppCompatTextView titleText;

  /**
   * Passed down to stateItem on rebind, and its observables drive this layout's visibility and
   * title.
   */
  public SellerReportContainerViewModel viewModel;

  public ActivitySelectAnalysisConrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, SellerReportStateItemBinding stateItem,
      View divider, FrameLayout frameLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.stateItem = stateItem;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(SellerReportContainerViewModel viewModel);

  public abstract SellerReportContainerViewModel getViewModel();
}
