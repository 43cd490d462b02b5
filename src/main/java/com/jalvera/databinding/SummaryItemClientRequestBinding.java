/*
 * Declares the client-request summary card's binding type. It holds a RecyclerView, a plain
 * divider View and a ViewPager as final fields, which a subclass sets once from views it has
 * already found, and declares no bindable variable.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class SummaryItemClientRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager viewPager;

  public SummaryItemClientRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View dividerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }
}
