/*
 * Declares the floor plan container views (a ViewPager, a TabLayout and a title) as public final
 * fields, with no bound variables. The inflate methods build the tree from R.layout.Lc, and the
 * shorter one uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public abstract class ItemFloorPlansContainerBinding extends ViewDataBinding {
  public final ViewPager planPager;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleView;

  /**
   * Subclasses must pass the pager, tab layout and title in this order.
   */
  public ItemFloorPlansContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager planPager, TabLayout tabLayout,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planPager = planPager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public static ItemFloorPlansContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorPlansContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for the new tree, which is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemFloorPlansContainerBinding>inflateInternal(inflater, R.layout.Lc, root, attachToRoot, component);
  }
}
