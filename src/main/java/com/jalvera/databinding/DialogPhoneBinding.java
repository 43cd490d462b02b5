/*
 * Declares seven final view handles for layout R.layout.h6: a button, two table rows and four text
 * views, each set once by the constructor. The static bind methods attach to a view that is
 * already inflated and cast the result; the one-argument form supplies the default binding
 * component.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class DialogPhoneBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TableRow firstRow;

  public final TableRow secondRow;

  public final TextView firstValueView;

  public final TextView secondValueView;

  public final TextView thirdValueView;

  public final TextView fourthValueView;

  /**
   * Arguments are stored in the order given; DialogPhoneBindingImpl decides which mapped view
   * lands in each field.
   */
  public DialogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TableRow firstRow, TableRow secondRow, TextView firstValueView,
      TextView secondValueView, TextView thirdValueView, TextView fourthValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstValueView = firstValueView;
    this.secondValueView = secondValueView;
    this.thirdValueView = thirdValueView;
    this.fourthValueView = fourthValueView;
  }

  public static DialogPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhoneBinding bind(View view, Object component) {
    // The layout id tells the data binding library which binding class to create for this view.
    return (DialogPhoneBinding) ViewDataBinding.bind(component, view, R.layout.h6);
  }
}
