/*
 * Binds one item layout that has no data variables. It exposes four child views as final fields
 * and offers inflate methods that create the view tree and its binding in one step. The two
 * inflate overloads differ only in whether the caller supplies a binding component, and the
 * shorter one falls back to the library's default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemEstateProjectGeneralLayoutContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Takes views already located in the inflated tree and keeps them for direct access.
   * _localFieldCount is passed up unchanged as the number of observable fields the base class must
   * track.
   */
  public ItemEstateProjectGeneralLayoutContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstImage, CardView card,
      AppCompatImageView secondImage, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.card = card;
    this.secondImage = secondImage;
    this.textView = textView;
  }

  @NonNull
  public static ItemEstateProjectGeneralLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstateProjectGeneralLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.Dc under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ItemEstateProjectGeneralLayoutContainerBinding>inflateInternal(
        inflater, R.layout.Dc, root, attachToRoot, component);
  }
}
