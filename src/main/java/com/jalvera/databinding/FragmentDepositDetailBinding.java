/*
 * Holds the detail screen's two side layouts, its container view, and its data-state and
 * landing-page-view variables. It stores the views the subclass casts from its binding array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.deposit.landing.LandingPageView;

public abstract class FragmentDepositDetailBinding extends ViewDataBinding {
  public DataState mDataState;

  public LandingPageView mLandingPageView;

  /**
   * Filled from slot 1. rightLayout comes from slot 2 and containerLayout from slot 3.
   */
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RelativeLayout containerLayout;

  public FragmentDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.containerLayout = containerLayout;
  }
}
