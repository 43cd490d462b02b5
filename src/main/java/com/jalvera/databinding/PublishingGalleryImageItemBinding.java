/*
 * Declares the views of a gallery image item: a check box, a checkable frame, a square image view
 * and two further image views, all set once in the constructor. bind attaches to an existing view
 * of R.layout.yh, using the default binding component unless one is given, and casts the result to
 * this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.checkableview.CheckableFrameLayout;
import com.jalvera.ui.publishing.custom_views.SquareImageView;

public abstract class PublishingGalleryImageItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final CheckableFrameLayout frameLayout;

  public final SquareImageView imageView;

  public final AppCompatImageView badgeImage;

  public final AppCompatImageView overlayImage;

  public PublishingGalleryImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, CheckableFrameLayout frameLayout,
      SquareImageView imageView, AppCompatImageView badgeImage, AppCompatImageView overlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.overlayImage = overlayImage;
  }

  public static PublishingGalleryImageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PublishingGalleryImageItemBinding bind(View view, Object component) {
    // Because of the cast, the view must belong to a binding of this layout.
    return (PublishingGalleryImageItemBinding) bind(component, view, R.layout.yh);
  }
}
