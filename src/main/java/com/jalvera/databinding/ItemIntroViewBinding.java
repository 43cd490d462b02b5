/*
 * Declares the intro item binding, which holds a LottieAnimationView and a BaseIntroViewItem.
 * setItem is left to the concrete class, and the bind helpers attach a binding to an already
 * inflated view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.intro.BaseIntroViewItem;

public abstract class ItemIntroViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Item last passed to setItem; null until set.
   */
  public BaseIntroViewItem mItem;

  public ItemIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable BaseIntroViewItem item);

  @NonNull
  public static ItemIntroViewBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for item_intro_view, and the cast expects
    // this type.
    return (ItemIntroViewBinding) ViewDataBinding.bind(component, view, R.layout.item_intro_view);
  }
}
