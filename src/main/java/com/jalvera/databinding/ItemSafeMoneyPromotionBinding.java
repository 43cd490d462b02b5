/*
 * Declares the binding for a promotion row with an image and two text views, attached to an
 * already inflated view of layout R.layout.Gd. It has no variables: the bind helpers only locate
 * and cast the views, and the one-argument form passes the default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemSafeMoneyPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public ItemSafeMoneyPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ItemSafeMoneyPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for this view and layout, and the result is cast to
   * this type.
   */
  @NonNull
  public static ItemSafeMoneyPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSafeMoneyPromotionBinding) ViewDataBinding.bind(component, view, R.layout.Gd);
  }

}
