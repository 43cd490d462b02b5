/*
 * Abstract binding for a separator layout. One boolean variable controls a single LinearLayout,
 * and the static inflate methods create the binding from the layout resource, with the default
 * binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ActivityServicesItemSeparatorBinding extends ViewDataBinding {
  /**
   * False until setSeparatorVisible is called.
   */
  public boolean separatorVisible;

  public final LinearLayout separatorLayout;

  public ActivityServicesItemSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout separatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLayout = separatorLayout;
  }

  public static ActivityServicesItemSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServicesItemSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityServicesItemSeparatorBinding>inflateInternal(inflater, R.layout.F1, root, attachToRoot, component);
  }

  public abstract void setSeparatorVisible(boolean separatorVisible);

  public abstract boolean getSeparatorVisible();
}
