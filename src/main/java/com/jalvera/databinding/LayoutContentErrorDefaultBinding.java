/*
 * Declares the views of the default content-error layout: action and subtitle text, an icon, a
 * container and two guidelines. The constructor passes the binding component, the root and the
 * observable-slot count on to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentErrorDefaultBinding extends ViewDataBinding {
  public final AppCompatTextView actionButton;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout container;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * The Impl passes 0 as the slot count and picks each view out of its mapBindings array by index.
   */
  public LayoutContentErrorDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, ConstraintLayout container, Guideline startGuideline,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.container = container;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }
}
