/*
 * Declares the binding type for a layout with seven views: two ConstraintLayouts, an ImageView, a
 * TextView, two AppCompatTextViews and a divider View. Static inflate helpers create the concrete
 * binding from R.layout.m8.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentEidsMyAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The parameter order differs from the order the fields are declared in.
   * FragmentEidsMyAccountSuccessBindingImpl passes views in parameter order: root layout, image,
   * text, subtitle, divider, content layout, title.
   */
  public FragmentEidsMyAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView textView,
      AppCompatTextView subtitleText, View divider, ConstraintLayout contentLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentEidsMyAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEidsMyAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for it. With attachToRoot true, the
    // inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentEidsMyAccountSuccessBinding>inflateInternal(inflater, R.layout.m8, root, attachToRoot, component);
  }
}
