/*
 * Exposes the single image view of a contact container layout as a public field for callers to set
 * directly. Both inflate overloads reach ViewDataBinding.inflateInternal, and the three-argument
 * form fills in the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewEstateProjectContactPoiContainerBinding extends ViewDataBinding {
  public final AppCompatImageView poiImage;

  public ViewEstateProjectContactPoiContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView poiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiImage = poiImage;
  }

  public static ViewEstateProjectContactPoiContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEstateProjectContactPoiContainerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // root and attachToRoot are passed through, so the given parent supplies layout params and,
    // when attachToRoot is true, receives the view at once.
    return (ViewEstateProjectContactPoiContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.jl, root, attachToRoot, component);
  }
}
