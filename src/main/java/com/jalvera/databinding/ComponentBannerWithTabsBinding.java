/*
 * Holds the views of a banner layout with tabs (four image views, a tab layout and a title text)
 * and the BannerWithTabsViewModel they show. Subclasses implement setViewModel, and getViewModel
 * returns whatever mViewModel holds.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsViewModel;

public abstract class ComponentBannerWithTabsBinding extends ViewDataBinding {
  public final AppCompatImageView leftImage;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView rightImage;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  /**
   * Public and writable. ComponentBannerWithTabsBindingImpl assigns it in setViewModel before
   * requesting a rebind, and executeBindings reads it from there.
   */
  public BannerWithTabsViewModel mViewModel;

  public ComponentBannerWithTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView backgroundImage,
      AppCompatImageView iconImage, AppCompatImageView rightImage, TabLayout tabLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.rightImage = rightImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(BannerWithTabsViewModel viewModel);

  public BannerWithTabsViewModel getViewModel() {
    return mViewModel;
  }
}
