/*
 * Declares the button, title, image, list and body text of a step screen, along with the
 * StepDescriptionViewModel it binds. A concrete subclass implements setViewModel, and mViewModel
 * keeps the last model given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionViewModel;

public abstract class StepDescriptionFragmentBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatTextView titleText;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView bodyText;

  /**
   * Null before the first setViewModel call. A rebind with null puts null text into the bound body
   * view.
   */
  public StepDescriptionViewModel mViewModel;

  public StepDescriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, AppCompatTextView titleText,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(StepDescriptionViewModel viewModel);
}
