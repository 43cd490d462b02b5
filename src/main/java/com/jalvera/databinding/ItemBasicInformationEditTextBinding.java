/*
 * Declares the typed holder for the editable information row. It pairs a TextInputEditText with
 * its surrounding TextInputLayout and the item they show, and bind attaches it to an existing view
 * of that layout.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.model.report.base.entity.BasicInformationItem;

public abstract class ItemBasicInformationEditTextBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputLayout textInputLayout;

  /**
   * Row model that the subclass reads for label, error text and edited text, and writes back into
   * when the user types.
   */
  public BasicInformationItem mItem;

  public ItemBasicInformationEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setItem(BasicInformationItem item);

  public static ItemBasicInformationEditTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBasicInformationEditTextBinding bind(View view, Object component) {
    return (ItemBasicInformationEditTextBinding)bind(component, view, R.layout.item_basic_information_edit_text);
  }
}
