/*
 * Declares the views and the message variable of a bottom sheet, leaving setMessage and getMessage
 * to the subclass that binds the text. The static helpers bind an inflated root against layout
 * R.layout.u2.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class BottomSheetSuccessBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout contentLayout;

  /**
   * Change it through setMessage. Writing the field directly sets no dirty bit, so the text view
   * is not refreshed.
   */
  public String message;

  public BottomSheetSuccessBinding(Object component, View root, int localId, ImageView iconView,
      AppCompatImageView closeIcon, ConstraintLayout contentLayout) {
    super(component, root, localId);
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
  }

  public abstract void setMessage(String message);

  public abstract String getMessage();

  public static BottomSheetSuccessBinding bindDefault(View rootView) {
    // Uses the app-wide default component; bindWithComponent takes an explicit one.
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSuccessBinding bindWithComponent(View rootView,
      Object dataBindingComponent) {
    return (BottomSheetSuccessBinding) bind(dataBindingComponent, rootView, R.layout.u2);
  }
}
