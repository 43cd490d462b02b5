/*
 * Base binding for a store list row that exposes badge, icon and title views plus a StoreListType
 * variable. The constructor stores the three views it is given, and subclasses implement setType
 * to bind them.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.store.StoreListType;

public abstract class StoreListItemBinding extends ViewDataBinding {
  public final AppCompatImageView badgeView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public StoreListType mType;

  public StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeView, AppCompatImageView iconView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setType(StoreListType type);
}
