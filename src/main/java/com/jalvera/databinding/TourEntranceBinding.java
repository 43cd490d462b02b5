/*
 * Declares the tour entrance binding: title, subtitle, price, description and footer text views,
 * an action button, a container and start and end icons. It also holds two bindable inputs, a
 * presentation response and a view model. The constructor stores the views once and nothing here
 * reassigns them. The inputs change through the abstract setters, and only the view model has a
 * getter in this class.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel;
import com.jalvera.model.tour.presentation.PresentationResponse;

/**
 * Base type that callers hold; a concrete subclass supplies the inflated views and implements both
 * setters.
 */
public abstract class TourEntranceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Presentation data for the screen; unlike mViewModel, this class gives it no getter.
   */
  @Bindable
  public PresentationResponse mPresentation;

  /**
   * Returned as stored by getViewModel.
   */
  @Bindable
  public TourEntranceViewModel mViewModel;

  /**
   * Keeps the inflated views passed in by the subclass; it does no view lookups itself.
   */
  public TourEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayoutCompat container, AppCompatButton actionButton,
      AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView descriptionText, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.footerText = footerText;
  }

  /**
   * Accepts null, as the annotation allows.
   */
  public abstract void setPresentation(@Nullable PresentationResponse presentation);

  public abstract void setViewModel(@Nullable TourEntranceViewModel viewModel);

  /**
   * Returns the stored field as is, so the result is null until a view model has been set.
   */
  public TourEntranceViewModel getViewModel() {
      return mViewModel;
  }
}
