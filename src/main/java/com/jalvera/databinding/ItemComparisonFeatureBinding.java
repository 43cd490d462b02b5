/*
 * Base binding for a comparison feature row. It holds the container, label and icon views plus
 * three plain values: gravity, text and a selected flag. Subclasses implement the three setters
 * that change those values. The inflate overloads create the binding from the
 * item_comparison_feature layout, and the shorter one passes the default binding component.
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

public abstract class ItemComparisonFeatureBinding extends ViewDataBinding {
  /**
   * These are plain public fields written by the setters. Assigning them directly does not mark
   * the binding dirty, so the views update only through setGravity, setSelected and setText.
   */
  public int gravity;

  public String text;

  public boolean selected;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView icon;

  public ItemComparisonFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.icon = icon;
  }

  public abstract void setGravity(int gravity);

  public abstract void setSelected(boolean selected);

  public abstract void setText(String text);

  @NonNull
  public static ItemComparisonFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComparisonFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComparisonFeatureBinding>inflateInternal(inflater, R.layout.item_comparison_feature, root, attachToRoot, component);
  }
}
