/*
 * Declares the views of a gimbal update row and holds a GimbalUpdateItemUIModel in model. The
 * views are title, description and price text, icon and status images, an actions layout, a footer
 * and a linear progress indicator. setModel is left to the subclass, and getModel returns the
 * model field as it stands.
 */
package com.jalvera.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemUIModel;

public abstract class LayoutGimbalUpdateItemViewBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final LinearLayoutCompat actionsLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView statusImage;

  public final AppCompatTextView descriptionText;

  public final LinearLayout footerLayout;

  public final AppCompatTextView priceText;

  public final LinearProgressIndicator progressIndicator;

  /**
   * getModel reads this field, which stays null until something assigns it.
   */
  public GimbalUpdateItemUIModel model;

    @Nullable
    protected GimbalUpdateItemUIModel mUiModel;

  public LayoutGimbalUpdateItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, LinearLayoutCompat actionsLayout,
      AppCompatImageView iconImage, AppCompatImageView statusImage,
      AppCompatTextView descriptionText, LinearLayout footerLayout, AppCompatTextView priceText,
      LinearProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionsLayout = actionsLayout;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.progressIndicator = progressIndicator;
  }

  /**
   * Each subclass decides how the model reaches the views, and getModel reflects it only if that
   * implementation stores it in model.
   */
  public abstract void setModel(GimbalUpdateItemUIModel model);

  public GimbalUpdateItemUIModel getModel() {
    return model;
  }
}
