/*
 * Declares the typed view fields and the view-model slot for a bottom sheet with two text inputs
 * and their layouts, a close icon, a divider, a submit button and a message line. The subclass in
 * this package passes every view into the constructor. It implements setViewModel by storing into
 * mViewModel and scheduling a rebind, and getViewModel reads that field back.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel;

public abstract class FragmentNewCarBottomSheetBinding extends ViewDataBinding {

  public final TextInputEditText editTextTitle;

  public final TextInputLayout inputLayoutTitle;

  public final AppCompatImageView imageViewClose;

  public final View divider;

  public final TextInputEditText editTextSecond;

  public final TextInputLayout inputLayoutSecond;

  public final AppCompatButton buttonSubmit;

  public final AppCompatTextView textViewMessage;

  /**
   * Null until setViewModel runs. The subclass reads it at the start of each binding pass.
   */
  public NewCarBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may watch, and the
   * subclass passes 2. Each view is stored unchanged in the field of the same name.
   */
  public FragmentNewCarBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editTextTitle, TextInputLayout inputLayoutTitle,
      AppCompatImageView imageViewClose, View divider, TextInputEditText editTextSecond,
      TextInputLayout inputLayoutSecond, AppCompatButton buttonSubmit,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTitle = editTextTitle;
    this.inputLayoutTitle = inputLayoutTitle;
    this.imageViewClose = imageViewClose;
    this.divider = divider;
    this.editTextSecond = editTextSecond;
    this.inputLayoutSecond = inputLayoutSecond;
    this.buttonSubmit = buttonSubmit;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setViewModel(NewCarBottomSheetViewModel viewModel);

  /**
   * Returns null before any view model is set.
   */
  public NewCarBottomSheetViewModel getViewModel() {
      return mViewModel;
  }
}
