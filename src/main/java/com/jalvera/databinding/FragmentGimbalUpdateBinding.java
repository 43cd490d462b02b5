/*
 * Declares the bindable view model and the two named views of an update layout; setViewModel is
 * left abstract, and getViewModel returns the stored field, which is null until one is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGimbalUpdateBinding extends ViewDataBinding {
  @Bindable
  public com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel mViewModel;

  @NonNull
  public final com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemView updateItemView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat updateLayout;

  /**
   * The implementing class passes the views in the order updateItemView, then updateLayout.
   */
  public FragmentGimbalUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemView updateItemView,
      androidx.appcompat.widget.LinearLayoutCompat updateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateItemView = updateItemView;
    this.updateLayout = updateLayout;
  }

  public abstract void setViewModel(
      @Nullable com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel viewModel);

  public com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel getViewModel() {
      return mViewModel;
  }
}
