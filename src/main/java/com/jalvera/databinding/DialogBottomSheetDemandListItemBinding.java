/*
 * Holds the icon, title and subtitle views of one bottom sheet list row, plus the Children last
 * bound to it. setChild is left to a subclass, and bind attaches an already inflated row view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.demand.Children;

public abstract class DialogBottomSheetDemandListItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Last value given to setChild; assigning it directly schedules no rebind.
   */
  public Children mChild;

  public DialogBottomSheetDemandListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setChild(Children child);

  public static DialogBottomSheetDemandListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetDemandListItemBinding bind(View view,
      Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type; bind(View) only
    // supplies the default component.
    return (DialogBottomSheetDemandListItemBinding)bind(component, view, R.layout.S5);
  }
}
