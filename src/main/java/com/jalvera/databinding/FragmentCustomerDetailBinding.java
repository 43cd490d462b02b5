/*
 * Declares the customer detail binding: a TabLayout, a ViewPager and a DataState variable that
 * FragmentCustomerDetailBindingImpl turns into progress bar visibility.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.data.DataState;

public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Written only through setDataState in the implementation.
   */
  public DataState mDataState;

  public FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setDataState(DataState dataState);
}
