/*
 * Exposes the views of an info row as public fields for callers to fill in code: an icon, several
 * text views and two ConstraintLayout barriers. The layout has no bound variables. Inflation goes
 * through ViewDataBinding.inflateInternal, and the three-argument overload uses the default
 * binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewLinkClassifiedInfoItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  /**
   * Barrier is a ConstraintLayout helper, not a content view; it draws nothing and only positions
   * the views constrained to it.
   */
  public final Barrier startBarrier;

  public final Barrier endBarrier;

  public final AppCompatTextView valueText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView actionText;

  public ViewLinkClassifiedInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText,
      Barrier startBarrier, Barrier endBarrier, AppCompatTextView valueText,
      AppCompatTextView descriptionText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.startBarrier = startBarrier;
    this.endBarrier = endBarrier;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public static ViewLinkClassifiedInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLinkClassifiedInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the row is added to root at once, and this binding is still
    // returned for access to its views.
    return (ViewLinkClassifiedInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.ol, root, attachToRoot, component);
  }
}
