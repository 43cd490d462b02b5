/*
 * Declares the last-visit screen's binding: a recycler view, title and details texts, two side
 * layouts, a frame layout, and page-information and data-state variables. Only
 * setLandingPageInformation is abstract. Two static factories inflate layout R.layout.c8, one with
 * the default binding component and one with a component the caller supplies.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.model.deposit.base.entity.DepositLandingPageInformation;

public abstract class FragmentDepositLastVisitBinding extends ViewDataBinding {
  /**
   * The final view fields are assigned once in the constructor from the views the subclass passes
   * in.
   */
  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final LinearLayout leftLayout;

  public final TextView detailsView;

  public final LinearLayout rightLayout;

  public final FrameLayout frameLayout;

  public DepositLandingPageInformation mLandingPageInformation;

  public DataState mDataState;

  public FragmentDepositLastVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleView, LinearLayout leftLayout,
      TextView detailsView, LinearLayout rightLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.leftLayout = leftLayout;
    this.detailsView = detailsView;
    this.rightLayout = rightLayout;
    this.frameLayout = frameLayout;
  }

  public abstract void setLandingPageInformation(
      DepositLandingPageInformation landingPageInformation);

  public static FragmentDepositLastVisitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Behaves the same as inflateWithComponent, using DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepositLastVisitBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast assumes inflateInternal returns a binding of this type for R.layout.c8. A layout
    // tied to another binding class fails with ClassCastException.
    return (FragmentDepositLastVisitBinding)inflateInternal(inflater, R.layout.c8, root, attachToRoot, component);
  }
}
