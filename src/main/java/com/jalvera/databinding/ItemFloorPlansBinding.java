/*
 * Declares the floor plan item views and the EstateProjectDetail bound to them, leaving
 * setProjectDetail to the concrete binding. The inflate methods build the view tree from
 * R.layout.Kc and return its binding, and the three-argument form uses the default binding
 * component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectDetail;

public abstract class ItemFloorPlansBinding extends ViewDataBinding {
  public final AppCompatTextView descriptionView;

  public final AppCompatTextView tagView;

  public final AppCompatTextView priceView;

  public final ImageView planImage;

  public final AppCompatImageView photoView;

  /**
   * Holds the last value given to setProjectDetail; getProjectDetail returns it unchanged, and it
   * is null before the first call.
   */
  public EstateProjectDetail mProjectDetail;

  /**
   * Views arrive in this parameter order, which the concrete binding must match when it casts its
   * slots.
   */
  public ItemFloorPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView planImage, AppCompatImageView photoView,
      AppCompatTextView tagView, AppCompatTextView priceView,
      AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planImage = planImage;
    this.photoView = photoView;
    this.tagView = tagView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
  }

  public abstract void setProjectDetail(EstateProjectDetail projectDetail);

  public EstateProjectDetail getProjectDetail() {
      return mProjectDetail;
  }

  public static ItemFloorPlansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorPlansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.Kc under root, attaching the tree only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<ItemFloorPlansBinding>inflateInternal(inflater, R.layout.Kc, root, attachToRoot, component);
  }
}
