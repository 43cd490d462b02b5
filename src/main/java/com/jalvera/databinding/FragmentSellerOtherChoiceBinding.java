/*
 * Declares the nine view references and the view model variable for the seller other-choice
 * screen. A generated subclass fills them and implements setViewModel. The static bind methods
 * attach a binding to a view that has already been inflated.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel;

public abstract class FragmentSellerOtherChoiceBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final LinearLayoutCompat optionsLayout;

  public final FrameLayout contentFrame;

  public final TextInputEditText inputField;

  public final LinearLayoutCompat secondaryLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  /**
   * This is null until setViewModel stores a model; the subclass reads it on each rebind.
   */
  public SellerOtherChoiceViewModel mViewModel;

  public FragmentSellerOtherChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, AppCompatCheckBox checkBox,
      LinearLayoutCompat optionsLayout, FrameLayout contentFrame, TextInputEditText inputField,
      LinearLayoutCompat secondaryLayout, AppCompatTextView titleView, AppCompatTextView labelView,
      AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.optionsLayout = optionsLayout;
    this.contentFrame = contentFrame;
    this.inputField = inputField;
    this.secondaryLayout = secondaryLayout;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(SellerOtherChoiceViewModel viewModel);

  /**
   * This uses the default binding component, so adapters supplied through a specific component
   * apply only through the two-argument overload.
   */
  public static FragmentSellerOtherChoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSellerOtherChoiceBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout id; a binding for any other layout
    // would not be of this type.
    return (FragmentSellerOtherChoiceBinding)bind(component, view, R.layout.pa);
  }
}
