/*
 * Declares the bindable view model and six named views that FragmentGimbalIntroVideoBindingImpl
 * binds, leaving setViewModel abstract for that class to supply.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGimbalIntroVideoBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the implementing class and read by getViewModel and
   * executeBindings.
   */
  @Bindable
  public com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel mViewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton actionButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The parameter order puts recyclerView before footerText, unlike the field order; callers must
   * pass views in this order.
   */
  public FragmentGimbalIntroVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton actionButton,
      androidx.appcompat.widget.AppCompatTextView descriptionText,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView footerText,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(
      @Nullable com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel viewModel);

  /**
   * Returns the stored field, which is null until a view model is set.
   */
  public com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel getViewModel() {
      return mViewModel;
  }
}
