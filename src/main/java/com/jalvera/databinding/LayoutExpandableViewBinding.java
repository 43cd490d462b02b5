/*
 * Declares a title, a container and start and end icons for an expandable row. Its static inflate
 * methods build the binding for one layout through ViewDataBinding.inflateInternal. The
 * three-argument form uses DataBindingUtil's default component, while the four-argument form takes
 * the component explicitly.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class LayoutExpandableViewBinding extends ViewDataBinding {
  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public LayoutExpandableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout container,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * As with LayoutInflater, a true attachToRoot adds the inflated layout to root; otherwise root
   * may only supply layout parameters.
   */
  public static LayoutExpandableViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExpandableViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutExpandableViewBinding>inflateInternal(inflater, R.layout.Ae, root, attachToRoot, component);
  }
}
