/*
 * Declares typed references to the success screen's action button, message text and icon, plus its
 * view-model slot and getter, and offers static inflate methods that build the binding from
 * R.layout.digital_authentication_success_fragment. The shorter inflate supplies DataBindingUtil's
 * default component, and both end in ViewDataBinding.inflateInternal, which inflates the layout
 * and returns its binding. A concrete subclass implements setViewModel to store the model.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel;

public abstract class DigitalAuthenticationSuccessFragmentBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView messageText;

  public DigitalAuthenticationSuccessViewModel mViewModel;

  public DigitalAuthenticationSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatTextView messageText,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.iconImage = iconImage;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
   */
  public static DigitalAuthenticationSuccessFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  public static DigitalAuthenticationSuccessFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The component, typed as Object, is handed on unchanged, and the type argument gives the
    // result this class's type.
    return ViewDataBinding.<DigitalAuthenticationSuccessFragmentBinding>inflateInternal(inflater, R.layout.digital_authentication_success_fragment, root, attachToRoot, component);
  }

  public abstract void setViewModel(
      DigitalAuthenticationSuccessViewModel viewModel);

  /**
   * Returns mViewModel as it stands; null until a model is stored.
   */
  public DigitalAuthenticationSuccessViewModel getViewModel() {
      return mViewModel;
  }
}
