/*
 * Gives typed access to the root layout, the cancel and confirm buttons, their container and the
 * recycler view of layout R.layout.Z1, and inflates that layout as a data binding. The two inflate
 * overloads differ only in the binding component they pass. Both end in
 * ViewDataBinding.inflateInternal.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class ApartmentComplexByLocationViewBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button cancelButton;

  public final Button confirmButton;

  public final LinearLayout buttonContainer;

  public final RecyclerView complexRecyclerView;

  public ApartmentComplexByLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, Button cancelButton, Button confirmButton,
      LinearLayout buttonContainer, RecyclerView complexRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonContainer = buttonContainer;
    this.complexRecyclerView = complexRecyclerView;
  }

  /**
   * Uses the default component registered with DataBindingUtil. attachToParent keeps the usual
   * LayoutInflater meaning of adding the inflated root to parent.
   */
  public static ApartmentComplexByLocationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ApartmentComplexByLocationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes R.layout.Z1 maps to this binding class. The component argument is handed
    // through unchanged.
    return (ApartmentComplexByLocationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z1, parent, attachToParent, component);
  }
}
