/*
 * Abstract data-binding class for a three-step state row. It exposes three frames with their texts
 * and holds a BuyerReportContainerViewModel, which the subclass reads to color each step and show
 * its success mark.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel;

public abstract class RealEstateStateItemBinding extends ViewDataBinding {
  public final FrameLayout firstFrame;

  public final AppCompatTextView firstText;

  public final FrameLayout secondFrame;

  public final AppCompatTextView secondText;

  public final FrameLayout thirdFrame;

  public final AppCompatTextView thirdText;

  /**
   * View model last passed to setViewModel; the subclass reads its real-estate state field while
   * binding.
   */
  public BuyerReportContainerViewModel mViewModel;

  public RealEstateStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, AppCompatTextView firstText, FrameLayout secondFrame,
      AppCompatTextView secondText, FrameLayout thirdFrame, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.firstText = firstText;
    this.secondFrame = secondFrame;
    this.secondText = secondText;
    this.thirdFrame = thirdFrame;
    this.thirdText = thirdText;
  }

  public abstract void setViewModel(BuyerReportContainerViewModel viewModel);
}
