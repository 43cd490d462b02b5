/*
 * Declares the binding type for a layout whose root is a single AppCompatSeekBar. Its inflate
 * helpers create the concrete binding from layout resource R.layout.r2.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class BidOfferSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  public BidOfferSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static BidOfferSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BidOfferSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent context, and when attachToRoot is true it also becomes the parent
    // of the inflated seek bar. inflateInternal returns the binding built for the inflated view.
    return ViewDataBinding.<BidOfferSeekBarBinding>inflateInternal(inflater, R.layout.r2, root, attachToRoot, component);
  }
}
