/*
 * Declares the views of an introduction step screen, including its root ConstraintLayout, a branch
 * list and a continue button. It also declares three bindable variables: a
 * StepIntroductionViewModel, an IdentityVerificationBranch and an IdentityVerificationState. Each
 * variable has an abstract setter for a concrete subclass and a getter that returns the public
 * field as it stands, null until assigned.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionViewModel;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState;

public abstract class StepIntroductionFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final View divider;

  public final AppCompatButton continueButton;

  public final AppCompatTextView descriptionText;

  public final RecyclerView branchList;

  public final AppCompatImageView iconImage;

  /**
   * Here the root layout is a field of the abstract type, passed in with the other views.
   */
  public final ConstraintLayout rootLayout;

  public final View separator;

  public final AppCompatTextView footerText;

  public StepIntroductionViewModel mViewModel;

  public IdentityVerificationBranch mBranch;

  public IdentityVerificationState mState;

  /**
   * _localFieldCount is forwarded to the base class. The nine views arrive in parameter order and
   * are stored as given.
   */
  public StepIntroductionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View divider,
      AppCompatButton continueButton, AppCompatTextView descriptionText, RecyclerView branchList,
      AppCompatImageView iconImage, ConstraintLayout rootLayout, View separator,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.branchList = branchList;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.footerText = footerText;
  }

  public abstract void setViewModel(StepIntroductionViewModel viewModel);

  /**
   * Returns the field directly, without reading the views or running a pending rebind.
   */
  public StepIntroductionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setBranch(IdentityVerificationBranch branch);

  public IdentityVerificationBranch getBranch() {
      return mBranch;
  }

  public abstract void setState(IdentityVerificationState state);

  public IdentityVerificationState getState() {
      return mState;
  }
}
