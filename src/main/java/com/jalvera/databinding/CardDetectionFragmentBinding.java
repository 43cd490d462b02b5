/*
 * Declares the card detection screen binding. It stores the overlay, hint text, camera container
 * and capture view passed to its constructor, and leaves applying a CardDetectionViewModel to a
 * subclass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionViewModel;

public abstract class CardDetectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * Typed as a plain View, so callers get listeners and visibility but no button-specific methods.
   */
  @NonNull
  public final View captureButton;

  /**
   * Null until assigned. setViewModel is abstract, so the implementation decides how the model is
   * stored and applied.
   */
  public CardDetectionViewModel mViewModel;

  public CardDetectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, AppCompatTextView hintText, FrameLayout cameraContainer, View captureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.hintText = hintText;
    this.cameraContainer = cameraContainer;
    this.captureButton = captureButton;
  }

  public abstract void setViewModel(@Nullable CardDetectionViewModel viewModel);
}
