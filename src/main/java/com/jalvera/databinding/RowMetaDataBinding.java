/*
 * Declares the views and variables of a metadata row: a FilterEditText, a TextInputLayout, a
 * FormOpenType and a MetaItem that a subclass binds to them. Each view is stored under two field
 * names that hold the same reference. setOpenType and setItem only delegate to the abstract
 * setters, so both naming schemes reach one implementation.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.model.base.response.MetaItem;

public abstract class RowMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final FilterEditText filterEditText;
  @NonNull
  public final TextInputLayout inputLayout;
  public FormOpenType formOpenType;
  public MetaItem metaItem;

  // The adapter names the views filterEditTextMetaData and textInputLayout.
  public final FilterEditText filterEditTextMetaData;
  public final TextInputLayout textInputLayout;

  public RowMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterEditText filterEditText, TextInputLayout inputLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterEditText = filterEditText;
    this.inputLayout = inputLayout;
    // The alias fields get the same references, so a view reached by either name is one object.
    this.filterEditTextMetaData = filterEditText;
    this.textInputLayout = inputLayout;
  }

  /**
   * RowMetaDataBindingImpl implements these setters: each stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setFormOpenType(@Nullable FormOpenType item);

  public abstract void setMetaItem(@Nullable MetaItem item);

  // The adapter sets the variables as openType and item.
  public void setOpenType(@Nullable FormOpenType openType) {
    setFormOpenType(openType);
  }

  public void setItem(@Nullable MetaItem item) {
    setMetaItem(item);
  }
}
