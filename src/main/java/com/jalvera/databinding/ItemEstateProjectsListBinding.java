/*
 * Declares the binding for an estate project list row: nine views kept as final fields, among them
 * a CustomInfoView and a Barrier, and one variable, the EstateProjectListObject item. setItem is
 * left to a concrete subclass, and getItem returns the stored item. The inflate overloads create
 * the view tree and the binding together, the shorter one passing the library's default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.model.estateproject.response.EstateProjectListObject;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class ItemEstateProjectsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final CustomInfoView infoView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Barrier barrier;

  /**
   * Backing field for the item; getItem reads it directly, and it stays null until something
   * assigns it.
   */
  public EstateProjectListObject mItem;

  /**
   * Only stores the views it is given. super receives _localFieldCount, the number of observable
   * fields the base class tracks.
   */
  public ItemEstateProjectsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView thumbnail,
      AppCompatTextView locationText, AppCompatTextView priceText, CustomInfoView infoView,
      AppCompatTextView dateText, AppCompatTextView countText, AppCompatTextView statusText,
      Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.locationText = locationText;
    this.priceText = priceText;
    this.infoView = infoView;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.barrier = barrier;
  }

  /**
   * Has no body here; the concrete class decides how the item reaches mItem and the views.
   */
  public abstract void setItem(@Nullable EstateProjectListObject item);

  /**
   * Returns the field directly, which may be null.
   */
  public EstateProjectListObject getItem() {
      return mItem;
  }

  @NonNull
  public static ItemEstateProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstateProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.Gc, attaching it to root only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemEstateProjectsListBinding>inflateInternal(inflater, R.layout.Gc, root, attachToRoot, component);
  }
}
