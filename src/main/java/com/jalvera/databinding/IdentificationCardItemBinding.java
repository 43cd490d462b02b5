/*
 * Base binding for an identification card item. It keeps the card's description, icon, image and
 * title views, which a subclass constructor hands in, and the bindable
 * DigitalAuthenticationBranches they show. Subclasses implement setBranches, and getBranches
 * returns whatever mBranches holds, which is null before any set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches;

public abstract class IdentificationCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public DigitalAuthenticationBranches mBranches;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable listener slots.
   */
  public IdentificationCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionView, AppCompatImageView iconView,
      AppCompatImageView imageView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setBranches(@Nullable DigitalAuthenticationBranches branches);

  public DigitalAuthenticationBranches getBranches() {
      return mBranches;
  }
}
