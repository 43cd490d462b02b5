/*
 * Defines the typed holder for a selectable bottom sheet row made of a radio button and a text
 * label. A concrete subclass binds the stored item through the abstract setter. The inflate
 * overloads create the row from its layout resource with either the default or a given binding
 * component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem;

public abstract class ItemSelectableRadioButtonBinding extends ViewDataBinding {

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView label;

  /**
   * Stores the item last passed to the setter; it is null until then, and it has no getter here.
   */
  public SelectableBottomSheetItem mSelectableItem;

  public ItemSelectableRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton radioButton, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
  }

  public abstract void setSelectableItem(
      SelectableBottomSheetItem selectableItem);

  public static ItemSelectableRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectableRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout resource produces this binding type.
    return (ItemSelectableRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.Kd, root, attachToRoot, component);
  }
}
