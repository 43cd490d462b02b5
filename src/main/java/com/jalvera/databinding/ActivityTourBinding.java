/*
 * Declares the view contract for the tour screen's data-bound layout. Twelve final fields hold the
 * root layout, header, content frame, six image buttons, search field, tooltip and title. A
 * mutable mViewModel field holds the bound TourViewModel. The constructor only forwards the
 * binding component, root view and observer slot count to ViewDataBinding, then stores the views.
 * A subclass supplies setViewModel and all update logic.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.view.tooltip.TooltipView;

public abstract class ActivityTourBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageView nextButton;

  public final FrameLayout contentFrame;

  public final AppCompatImageView previousButton;

  public final AppCompatImageView helpButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView pictureButton;

  public final AppCompatEditText searchEditText;

  public final AppCompatImageView backButton;

  public final TooltipView tooltipView;

  public final AppCompatTextView titleTextView;

  /**
   * Binding code reads this field on every pass. Replace it through setViewModel, which also marks
   * the binding dirty and schedules a rebind; assigning the field directly does neither.
   */
  public TourViewModel mViewModel;

  public ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, ConstraintLayout headerLayout, AppCompatImageView nextButton,
      FrameLayout contentFrame, AppCompatImageView previousButton, AppCompatImageView helpButton,
      ConstraintLayout rootLayout, AppCompatImageView pictureButton,
      AppCompatEditText searchEditText, AppCompatImageView backButton, TooltipView tooltipView,
      AppCompatTextView titleTextView) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.contentFrame = contentFrame;
    this.previousButton = previousButton;
    this.helpButton = helpButton;
    this.rootLayout = rootLayout;
    this.pictureButton = pictureButton;
    this.searchEditText = searchEditText;
    this.backButton = backButton;
    this.tooltipView = tooltipView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(TourViewModel viewModel);
}
