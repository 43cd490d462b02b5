/*
 * Base binding that keeps nine views handed in by its subclass and three bindable variables, whose
 * abstract setters the implementation fills in to mark dirty bits and request a rebind. A fourth
 * value, set through setIsLive, is stored outside that path.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;

public abstract class ItemLiveSimilarClassifiedsLayoutBinding extends ViewDataBinding {
  /**
   * Null until its setter runs; the implementation copies these fields into locals once per
   * executeBindings pass.
   */
  public AddRemoveType mAddRemoveType;

  public ShowStateType mShowState;

  public Boolean mEnabled;

  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Only stores the given views in the final fields; the subclass decides which bindings slot
   * fills each parameter.
   */
  public ItemLiveSimilarClassifiedsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusView, AppCompatTextView titleView, FrameLayout container,
      ImageView leftImage, ImageView rightImage, AppCompatTextView detailText,
      AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.titleView = titleView;
    this.container = container;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.detailText = detailText;
    this.countText = countText;
    this.dateText = dateText;
    this.actionText = actionText;
  }

  public abstract void setAddRemoveType(@Nullable AddRemoveType addRemoveType);

  public abstract void setShowState(@Nullable ShowStateType showState);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Whether the section lists live classifieds; kept for the host, read by no expression here.
   */
  @Nullable
  public Boolean mIsLive;

  /**
   * Unlike the three abstract setters, this only stores the value: no dirty bit, no
   * notifyPropertyChanged, no rebind, and the implementation's setVariable has no branch that
   * reaches it.
   */
  public void setIsLive(@Nullable Boolean isLive) {
    this.mIsLive = isLive;
  }
}
