/*
 * Declares the views of a selectable list item and the three values bound to it: a title, a
 * checked state and an image address. The setters are abstract. The implementation stores each
 * value in the matching m-prefixed field, flags it dirty and schedules a rebind, so these fields
 * always hold the last value set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGimbalIntroSelectionItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconVisibility;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconSelection;

  public String mTitle;

  public Boolean mChecked;

  public String mImgUrl;

  public ViewGimbalIntroSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconVisibility, AppCompatTextView titleText,
      AppCompatImageView iconSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVisibility = iconVisibility;
    this.titleText = titleText;
    this.iconSelection = iconSelection;
  }

  public abstract void setTitle(String title);

  public abstract void setChecked(Boolean checked);

  public abstract void setImgUrl(String imgUrl);
}
