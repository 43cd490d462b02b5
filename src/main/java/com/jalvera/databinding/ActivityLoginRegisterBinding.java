/*
 * Declares four views and a LoginRegisterRootViewModel slot for a data-bound layout; a subclass
 * supplies the views and implements setViewModel. rootLayout is passed in like the other views,
 * and the Impl fills it from slot 0, the root.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  public final AppCompatImageView logoImage;

  public final FrameLayout contentFrame;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel assigns it.
   */
  public LoginRegisterRootViewModel mViewModel;

  public ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logoImage, FrameLayout contentFrame,
      ProgressBar progressBar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(LoginRegisterRootViewModel viewModel);
}
