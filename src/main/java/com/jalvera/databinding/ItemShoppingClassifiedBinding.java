/*
 * Defines the typed holder for a shopping classified row with an image and two text views, and
 * stores the classified item. Binding of the item is left to the abstract setter, and
 * getClassifiedItem returns what was last set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem;

public abstract class ItemShoppingClassifiedBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Stays null until setClassifiedItem is called.
   */
  public ClassifiedObjectsItem mClassifiedItem;

  public ItemShoppingClassifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setClassifiedItem(ClassifiedObjectsItem classifiedItem);

  public ClassifiedObjectsItem getClassifiedItem() {
      return mClassifiedItem;
  }
}
