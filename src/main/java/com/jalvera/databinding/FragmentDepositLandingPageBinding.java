/*
 * Declares the landing page binding's views, its included summary binding and four variables, with
 * abstract setters for three of them. Static factories inflate layout R.layout.b8. inflate uses
 * the default binding component, while inflateWithComponent takes one from the caller and casts
 * what inflateInternal returns.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.deposit.landing.LandingPageView;
import com.jalvera.model.deposit.base.entity.DepositLandingPageInformation;

public abstract class FragmentDepositLandingPageBinding extends ViewDataBinding {
  public final ItemDepositClassifiedSummaryBinding summaryBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailsView;

  public final Button actionButton;

  public LandingPageView mLandingPageView;

  /**
   * A primitive, so it reads false until setLoading runs.
   */
  public boolean mLoading;

  public DepositLandingPageInformation mLandingPageInformation;

  public DataState mDataState;

  public FragmentDepositLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemDepositClassifiedSummaryBinding summaryBinding, TextView titleView,
      TextView subtitleView, TextView detailsView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryBinding = summaryBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailsView = detailsView;
    this.actionButton = actionButton;
  }

  public abstract void setLandingPageView(LandingPageView landingPageView);

  public abstract void setLoading(boolean loading);

  public abstract void setLandingPageInformation(
      DepositLandingPageInformation landingPageInformation);

  public static FragmentDepositLandingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component installed globally through DataBindingUtil, or
    // null when none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepositLandingPageBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new view is
    // added to root. The cast assumes the layout produces this binding type.
    return (FragmentDepositLandingPageBinding)inflateInternal(inflater, R.layout.b8, root, attachToRoot, component);
  }
}
