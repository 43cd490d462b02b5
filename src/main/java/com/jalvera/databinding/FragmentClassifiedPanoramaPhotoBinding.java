/*
 * Declares the panorama photo layout's views (two arrow images, a container and a controls row)
 * and two variables, a PanaromaView and an enabled flag. A subclass implements the setters for
 * these variables and uses them to update the views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.vr.PanaromaView;

public abstract class FragmentClassifiedPanoramaPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout controls;

  /**
   * Read at click time by the subclass; while it is null, clicks do nothing.
   */
  public PanaromaView mPanoramaView;

  /**
   * Drives whether the controls row is visible.
   */
  public boolean mPanoramaEnabled;

  public FragmentClassifiedPanoramaPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftArrow, ImageView rightArrow, FrameLayout container,
      LinearLayout controls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.container = container;
    this.controls = controls;
  }

  public abstract void setPanoramaView(@Nullable PanaromaView panoramaView);

  public abstract void setPanoramaEnabled(boolean panoramaEnabled);
}
