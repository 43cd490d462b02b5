/*
 * Base binding for a list row that exposes an icon view and a StoreInformationType variable, with
 * setType left to subclasses. The static bind overloads attach to an already inflated view and
 * cast the result to this type. The one-argument form uses the default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType;

public abstract class StoreInformationListItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public StoreInformationType mType;

  public StoreInformationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setType(StoreInformationType type);

  public static StoreInformationListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreInformationListItemBinding bind(View view,
      Object component) {
    return (StoreInformationListItemBinding)bind(component, view, R.layout.lj);
  }
}
