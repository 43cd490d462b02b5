/*
 * Holds direct references to the ten views of a one-time-password screen so that screen code can
 * reach them without lookups. These are the close and icon images, a resend button, the code input
 * and its layout, three text views, the content layout and an overlay frame. No variables are
 * declared, so the subclass only maps views and never evaluates expressions.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class MasterPassOtpActivityBinding extends ViewDataBinding {
  public final AppCompatImageView closeImage;

  public final AppCompatButton resendButton;

  public final ConstraintLayout rootLayout;

  public final FrameLayout overlayFrame;

  public final AppCompatImageView iconImage;

  public final MasterPassEditText otpEditText;

  public final TextInputLayout otpInputLayout;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView countdownText;

  public MasterPassOtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, AppCompatButton resendButton, ConstraintLayout rootLayout,
      FrameLayout overlayFrame, AppCompatImageView iconImage, MasterPassEditText otpEditText,
      TextInputLayout otpInputLayout, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView countdownText) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.resendButton = resendButton;
    this.rootLayout = rootLayout;
    this.overlayFrame = overlayFrame;
    this.iconImage = iconImage;
    this.otpEditText = otpEditText;
    this.otpInputLayout = otpInputLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.countdownText = countdownText;
  }
}
