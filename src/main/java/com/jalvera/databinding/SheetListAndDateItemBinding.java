/*
 * Declares the separator, icon and two text views of a list item, together with the ListDateModel
 * variable it shows, and inflates that layout into a binding. Callers supply the model through
 * setModel, which a concrete subclass implements to store it and schedule a refresh.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.bottomsheet.ListDateModel;

public abstract class SheetListAndDateItemBinding extends ViewDataBinding {
  /**
   * Null until setModel is called. The binding reads it on its next rebind.
   */
  public ListDateModel mModel;

  public final View separatorView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public SheetListAndDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorView, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setModel(ListDateModel model);

  public static SheetListAndDateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetListAndDateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetListAndDateItemBinding>inflateInternal(inflater, R.layout.Si, root, attachToRoot, component);
  }
}
