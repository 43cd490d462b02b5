/*
 * Declares the typed holder for a quick filter row: two text views and the QuickFilterAttribute
 * shown in them. setAttribute is left to the subclass, and getAttribute returns the stored value.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.base.entity.QuickFilterAttribute;

public abstract class ItemBrowsingQuickFilterBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  /**
   * Null until setAttribute runs.
   */
  public QuickFilterAttribute mAttribute;

  public ItemBrowsingQuickFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setAttribute(QuickFilterAttribute attribute);

  public QuickFilterAttribute getAttribute() {
      return mAttribute;
  }
}
