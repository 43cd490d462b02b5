/*
 * Declares the views of a scrolling screen: a text view, a linear layout, a tab layout with a view
 * pager, and a nested seller-rates binding, along with a nullable DataState variable. A subclass
 * maps the inflated views into these fields through the constructor and handles rebinding,
 * including forwarding work to the nested binding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.data.DataState;

public abstract class ActivityMyAccountMemberFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @Nullable
  public DataState mDataState;

  /**
   * Each view argument is assigned to a final field. _localFieldCount tells the base class how
   * many observable slots to track; the subclass passes 1 so that it can watch the nested binding.
   */
  public ActivityMyAccountMemberFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, NestedScrollView scrollView, LinearLayout linearLayout,
      ActivityMyAccountMemberFeedbackSellerRatesBinding sellerRatesBinding, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.sellerRatesBinding = sellerRatesBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * This nested binding is non-null, and the subclass invalidates it, checks it and executes it
   * together with its own work.
   */
  @NonNull
  public final ActivityMyAccountMemberFeedbackSellerRatesBinding sellerRatesBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;
}
