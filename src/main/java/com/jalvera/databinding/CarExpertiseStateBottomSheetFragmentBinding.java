/*
 * Exposes the views of the car expertise state bottom sheet: a title, a radio group with four
 * option buttons, an input field, confirm and cancel buttons and several plain views. It has no
 * binding variables. The static bind methods attach it to a view already inflated from
 * car_expertise_state_bottom_sheet_fragment, and fall back to the default binding component.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;

public abstract class CarExpertiseStateBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  /**
   * Root of the layout, which takes index 0 in the implementation's bindings array.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final View handleView;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * The option buttons are also held in their own fields, so callers can reach each one without
   * searching the group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View bottomSpacer;

  /**
   * The parameter order is not the layout order. The implementation must pass each view in exactly
   * this order, because the views are matched by position and only the casts check their types.
   */
  public CarExpertiseStateBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, LinearLayoutCompat rootLayout, View handleView,
      TextInputEditText inputField, RadioGroup optionGroup, RadioButton optionOne,
      RadioButton optionTwo, RadioButton optionThree, AppCompatButton confirmButton,
      RadioButton optionFour, AppCompatButton cancelButton, AppCompatTextView titleText,
      View bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.handleView = handleView;
    this.inputField = inputField;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.confirmButton = confirmButton;
    this.optionFour = optionFour;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.bottomSpacer = bottomSpacer;
  }

  public static CarExpertiseStateBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarExpertiseStateBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so the cast
    // holds for views of this bottom sheet layout.
    return (CarExpertiseStateBottomSheetFragmentBinding) ViewDataBinding.bind(component, view, R.layout.car_expertise_state_bottom_sheet_fragment);
  }
}
