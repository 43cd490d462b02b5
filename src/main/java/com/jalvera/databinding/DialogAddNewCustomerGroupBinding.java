/*
 * Gives typed access to the cancel and save buttons and the text input of a dialog layout that has
 * no bound variables; the constructor only stores the views passed in.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;

public abstract class DialogAddNewCustomerGroupBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button saveButton;

  public final TextInputEditText groupNameInput;

  public DialogAddNewCustomerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button saveButton,
      TextInputEditText groupNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.groupNameInput = groupNameInput;
  }

  public static DialogAddNewCustomerGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddNewCustomerGroupBinding bind(View view, Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type; bind(View) only adds
    // the default component.
    return (DialogAddNewCustomerGroupBinding)bind(component, view, R.layout.P5);
  }
}
