/*
 * Declares the header view binding, with an icon, a title and their container. It has two
 * variables: a string resource id for the title and a nullable Boolean for the icon's visibility.
 * The concrete class implements both setters to schedule a rebind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * String resource id shown in titleView; 0 until set.
   */
  public int mTitleResId;

  /**
   * Nullable; executeBindings treats null as false.
   */
  public Boolean mVisible;

  public ItemHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setTitleResId(int titleResId);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_header_view; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ItemHeaderViewBinding>inflateInternal(inflater, R.layout.item_header_view, root, attachToRoot, component);
  }
}
