/*
 * Declares the bindable view model and the four views a search layout exposes by name, leaving
 * setViewModel to the implementing class.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGimbalSearchBinding extends ViewDataBinding {
  /**
   * Written in FragmentGimbalSearchBindingImpl.setViewModel and read by its executeBindings and
   * onItemClick.
   */
  @Bindable
  public com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel mViewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton connectionTroubleButton;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView connectionTroubleLottie;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gimbalList;

  @NonNull
  public final android.widget.LinearLayout stateLayout;

  /**
   * The subclass passes views from its mapped slots; the parameter order differs from the field
   * order, with the list before the state layout and Lottie last.
   */
  public FragmentGimbalSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton connectionTroubleButton,
      androidx.recyclerview.widget.RecyclerView gimbalList, android.widget.LinearLayout stateLayout,
      com.airbnb.lottie.LottieAnimationView connectionTroubleLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTroubleButton = connectionTroubleButton;
    this.gimbalList = gimbalList;
    this.stateLayout = stateLayout;
    this.connectionTroubleLottie = connectionTroubleLottie;
  }

  /**
   * In FragmentGimbalSearchBindingImpl this stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel viewModel);
}
