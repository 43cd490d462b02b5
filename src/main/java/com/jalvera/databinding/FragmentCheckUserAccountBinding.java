/*
 * Holds the views of a screen with a text input, a submit button, a back button and a register
 * link as final fields, plus the values bound to it as public fields: two view callbacks and three
 * flags. The constructor only stores the view references it is given. Resolving them from the
 * layout is done in the subclass FragmentCheckUserAccountBindingImpl. That subclass also
 * implements the setters: each stores its value, marks it changed and requests a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountView;

public abstract class FragmentCheckUserAccountBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final AppCompatTextView descriptionText;

  public final Button submitButton;

  public final AppCompatTextView titleText;

  public final TextInputEditText userInput;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final LinearLayoutCompat contentLayout;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollView;

  public final Guideline endGuideline;

  public final AppCompatTextView registerButton;

  /**
   * Read only when a submit or register click arrives, so changing it needs no redraw.
   */
  public CheckUserAccountView mCheckUserAccountView;

  /**
   * Selects which of two title strings is shown when bindings run.
   */
  public boolean mHasAccount;

  /**
   * Drives the visibility of registerButton; a setter for it exists only on the subclass.
   */
  public boolean mShowLink;

  /**
   * Receives the cancel call when backButton is clicked, if it is non-null at that moment.
   */
  public ForgetPasswordFlowView mForgetPasswordFlowView;

  /**
   * Selects the title's top margin and whether contentLayout is visible.
   */
  public boolean mExpanded;

  /**
   * The views arrive already resolved and in a fixed order. Several share a type, so passing two
   * of them in swapped order would still compile but bind the wrong views.
   */
  public FragmentCheckUserAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, AppCompatTextView descriptionText,
      Button submitButton, AppCompatTextView titleText, TextInputEditText userInput,
      TextInputLayout inputLayout, ConstraintLayout rootLayout, Guideline startGuideline,
      LinearLayoutCompat contentLayout, ProgressBar progressBar, NestedScrollView scrollView,
      Guideline endGuideline, AppCompatTextView registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.userInput = userInput;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.endGuideline = endGuideline;
    this.registerButton = registerButton;
  }

  public abstract void setCheckUserAccountView(CheckUserAccountView checkUserAccountView);

  public abstract void setHasAccount(boolean hasAccount);

  public abstract void setForgetPasswordFlowView(
      ForgetPasswordFlowView forgetPasswordFlowView);

  public abstract void setExpanded(boolean Expanded);
}
