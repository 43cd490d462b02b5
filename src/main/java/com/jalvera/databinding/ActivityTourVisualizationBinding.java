/*
 * Holds typed references to the tour visualization layout's image view and frame layout, and
 * passes the binding component, root view and observable slot count up to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTourVisualizationBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final FrameLayout frameLayout;

  public ActivityTourVisualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }
}
