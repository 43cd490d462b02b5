/*
 * Declares the typed holder for the selection row, which shows the chosen entry in a
 * TextInputEditText inside a TextInputLayout. bind attaches it to an existing view of that layout.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.model.report.base.entity.BasicInformationItem;

public abstract class ItemBasicInformationSpinnerBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputLayout textInputLayout;

  /**
   * Row model: its label becomes the hint and its selected entry's label fills the edit text in
   * the subclass.
   */
  public BasicInformationItem mItem;

  public ItemBasicInformationSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setItem(BasicInformationItem item);

  public static ItemBasicInformationSpinnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBasicInformationSpinnerBinding bind(View view, Object component) {
    return (ItemBasicInformationSpinnerBinding)bind(component, view, R.layout.item_basic_information_spinner);
  }
}
