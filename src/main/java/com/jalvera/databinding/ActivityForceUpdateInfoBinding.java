/*
 * Holds ten view references and a ForceUpdateInfoViewModel slot for a data-bound layout, and
 * leaves it to a subclass to move model values into those views. The constructor passes the
 * binding component, the root view and the count of observed fields to ViewDataBinding, then
 * stores each view once in a final field. Callers hand the model in through setViewModel, whose
 * implementation fills mViewModel.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel;
import com.jalvera.arch.ui.view.TopAlertView;

public abstract class ActivityForceUpdateInfoBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView messageText;

  public final Group firstGroup;

  public final Group secondGroup;

  public final AppCompatImageView iconImage;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final TopAlertView topAlert;

  /**
   * Starts null and is filled by the subclass's setViewModel; executeBindings reads it once per
   * pass.
   */
  public ForceUpdateInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 6,
   * one per observed model property.
   */
  public ActivityForceUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView messageText, Group firstGroup, Group secondGroup,
      AppCompatImageView iconImage, ProgressBar progressBar, AppCompatTextView titleText,
      AppCompatTextView descriptionText, TopAlertView topAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.topAlert = topAlert;
  }

  /**
   * The implementation stores the model, marks every observed value dirty and schedules a new
   * binding pass.
   */
  public abstract void setViewModel(ForceUpdateInfoViewModel viewModel);
}
