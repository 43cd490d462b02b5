/*
 * Declares the binding for a classified card in an estate project: thirteen views kept as final
 * fields and one variable, the EstateProjectClassified shown in the card. setClassified is left to
 * the concrete class, which stores the value and schedules the rebind, and getClassified returns
 * whatever was last stored. Two inflate overloads create the view tree and the binding together,
 * the shorter one using the library's default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.model.estateproject.response.EstateProjectClassified;

public abstract class ItemEstateProjectsClassifiedsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView favCountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatTextView priceRangeText;

  @NonNull
  public final AppCompatTextView requestCountText;

  @NonNull
  public final AppCompatTextView menuButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView viewCountText;

  /**
   * Holds the last value passed to setClassified; it is null until then, or whenever null is
   * passed.
   */
  public EstateProjectClassified mClassified;

  /**
   * Receives views already located in the tree, in the order the concrete constructor casts them;
   * this class only stores them.
   */
  public ItemEstateProjectsClassifiedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView idText, AppCompatImageView coverImage,
      AppCompatTextView favCountText, AppCompatTextView dateText, LinearLayout container,
      AppCompatImageView notificationIcon, AppCompatTextView priceRangeText,
      AppCompatTextView requestCountText, AppCompatTextView menuButton,
      AppCompatTextView titleText, Barrier barrier, AppCompatTextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.idText = idText;
    this.coverImage = coverImage;
    this.favCountText = favCountText;
    this.dateText = dateText;
    this.container = container;
    this.notificationIcon = notificationIcon;
    this.priceRangeText = priceRangeText;
    this.requestCountText = requestCountText;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.barrier = barrier;
    this.viewCountText = viewCountText;
  }

  public abstract void setClassified(@Nullable EstateProjectClassified classified);

  /**
   * Returns the stored field directly, which may be null.
   */
  public EstateProjectClassified getClassified() {
      return mClassified;
  }

  @NonNull
  public static ItemEstateProjectsClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstateProjectsClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.Fc under root, attaching it only when attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<ItemEstateProjectsClassifiedsBinding>inflateInternal(inflater, R.layout.Fc, root, attachToRoot, component);
  }
}
