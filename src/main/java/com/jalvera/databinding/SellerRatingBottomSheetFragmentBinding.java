/*
 * Holds final references to the views of a bottom sheet layout, each set once in the constructor.
 * Static bind methods attach a binding to a view already inflated from that layout. The class
 * declares no bindable variables, so callers use it only to reach the views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SellerRatingBottomSheetFragmentBinding extends androidx.databinding.ViewDataBinding {
  // Views of the same type are numbered in their layout order.
  @NonNull
  public final android.view.View thirdView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.view.View firstView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton firstButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;

  @NonNull
  public final android.view.View secondView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;

  /**
   * The subclass passes the views in the order it needs from its bindings array. _localFieldCount
   * is how many observable fields the binding may watch.
   */
  public SellerRatingBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View thirdView,
      androidx.appcompat.widget.LinearLayoutCompat rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.view.View firstView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatButton secondButton,
      androidx.appcompat.widget.AppCompatButton firstButton,
      androidx.appcompat.widget.AppCompatTextView firstTextView,
      android.view.View secondView,
      androidx.appcompat.widget.AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdView = thirdView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstView = firstView;
    this.imageView = imageView;
    this.secondButton = secondButton;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
    this.secondView = secondView;
    this.secondTextView = secondTextView;
  }

  public static SellerRatingBottomSheetFragmentBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set for the whole app, which is null if none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  public static SellerRatingBottomSheetFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding runtime which binding class to create for the view. The
    // cast then narrows the result to this type.
    return (SellerRatingBottomSheetFragmentBinding)bind(bindingComponent, view, com.jalvera.R.layout.Hi);
  }
}
