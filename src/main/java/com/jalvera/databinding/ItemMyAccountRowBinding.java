/*
 * Abstract binding base for the item_my_account_row layout. It exposes the row's text views,
 * icons, info layout and an inner RelativeLayout, plus two variables: a nullable Boolean selection
 * flag and the MyAccountItem. Unlike the bind-based bases, it offers inflate, which creates the
 * view and binding together through inflateInternal with the row layout id. The three-argument
 * form supplies the default binding component, and subclasses implement both setters.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;

public abstract class ItemMyAccountRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Boxed so that it can be null; the implementing class unboxes it with safeUnbox, which turns
   * null into false.
   */
  public Boolean mSelected;

  public MyAccountItem mItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow binding slot order rather than field order, and the implementation passes
   * slots 5, 4, 1, 3, 2, 8, 9, 7, 6 in this sequence. Reordering one side without the other would
   * assign views to the wrong fields.
   */
  public ItemMyAccountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText, AppCompatImageView leadingIcon, AppCompatImageView photoView,
      TextView subtitleText, TextView titleText, LinearLayout infoLayout, ImageView trailingIcon,
      TextView valueText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.leadingIcon = leadingIcon;
    this.infoLayout = infoLayout;
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setItem(@Nullable MyAccountItem item);

  @NonNull
  public static ItemMyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAccountRowBinding>inflateInternal(inflater, R.layout.item_my_account_row, root, attachToRoot, component);
  }
}
