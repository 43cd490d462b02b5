/*
 * Declares the view references and text variables for a bottom sheet with a button, an icon, a
 * list and a title. A concrete subclass fills the references from the inflated views and
 * implements the two setters. Each setter stores its text and schedules a rebind that copies the
 * text into the button or the title.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectableListWithActionButtonBottomSheetBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatImageView icon;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public String buttonText;

  public String titleText;

  /**
   * Each view reference is assigned once here and never changes, so callers can hold on to it for
   * the life of the binding.
   */
  public FragmentSelectableListWithActionButtonBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton button, AppCompatImageView icon,
      RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setButtonText(String buttonText);

  public abstract void setTitleText(String titleText);
}
