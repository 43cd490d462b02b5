/*
 * Declares the view references and bindable variables for the password-reset layout;
 * FragmentResetPasswordBindingImpl supplies the setters and binding logic. Views arrive through
 * the constructor in a fixed order, taken by the subclass from its bindings array. The m-prefixed
 * fields hold variable values that the setters store and that the binding and click handling read
 * later.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordView;
import com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText;
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem;
import com.jalvera.arch.ui.view.passowrdrules.PasswordRulesView;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    public final Button resetButton;

    public final ConstraintLayout layout;

    public final Guideline guideline;

    public final ImageView backButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextInputEditText passwordInput;

    public final TextInputLayout rulesLayout;

    public final PasswordRulesView rulesView;

    public final BackButtonAwareTextInputEditText newPasswordEditText;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText confirmInput;

    public final TextInputLayout confirmLayout;

    public final ProgressBar progressBar;

    public final Guideline bottomGuideline;

    public final ScrollView scrollView;

  /**
   * Read during binding to show or hide rulesLayout and to pick passwordLayout's top margin.
   */
  public boolean mRulesVisible;

  /**
   * Drives progressBar visibility.
   */
  public boolean mLoading;

  /**
   * The one observed variable. It supplies the rules view's item and the new-password text, and it
   * receives text the user types.
   */
  public PasswordRuleItem mRuleItem;

  /**
   * Receives onFlowCancelled when backButton is clicked. It is read at click time, not during
   * binding.
   */
  public ForgetPasswordFlowView mFlowView;

  /**
   * Receives submitPasswordReset when resetButton is clicked.
   */
  public ResetPasswordView mResetPasswordView;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. The view
   * parameters must be passed in exactly this order.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button resetButton, ConstraintLayout layout, Guideline guideline, ImageView backButton,
      TextView titleText, TextView subtitleText, TextInputEditText passwordInput,
      TextInputLayout rulesLayout, PasswordRulesView rulesView,
      BackButtonAwareTextInputEditText newPasswordEditText, TextInputLayout passwordLayout,
      TextInputEditText confirmInput, TextInputLayout confirmLayout, ProgressBar progressBar,
      Guideline bottomGuideline, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.layout = layout;
    this.guideline = guideline;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
    this.rulesLayout = rulesLayout;
    this.rulesView = rulesView;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordLayout = passwordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.progressBar = progressBar;
    this.bottomGuideline = bottomGuideline;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setRulesVisible(boolean rulesVisible);

  public abstract void setLoading(boolean loading);

  public abstract void setRuleItem(PasswordRuleItem ruleItem);

  public abstract void setFlowView(ForgetPasswordFlowView flowView);

  public abstract void setResetPasswordView(ResetPasswordView resetPasswordView);
}
