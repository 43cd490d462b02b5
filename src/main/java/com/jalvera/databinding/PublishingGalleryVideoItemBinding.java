/*
 * Declares the views of a gallery video item: a check box, a checkable frame, a square image view
 * and a text view, all fixed at construction. Both bind overloads take an existing view of
 * R.layout.zh, and the one-argument form uses DataBindingUtil's default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.checkableview.CheckableFrameLayout;
import com.jalvera.ui.publishing.custom_views.SquareImageView;

public abstract class PublishingGalleryVideoItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final CheckableFrameLayout frameLayout;

  public final SquareImageView imageView;

  public final AppCompatTextView durationView;

  public PublishingGalleryVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, CheckableFrameLayout frameLayout,
      SquareImageView imageView, AppCompatTextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.durationView = durationView;
  }

  public static PublishingGalleryVideoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PublishingGalleryVideoItemBinding bind(View view, Object component) {
    // The cast requires that the view belongs to a binding of R.layout.zh.
    return (PublishingGalleryVideoItemBinding) bind(component, view, R.layout.zh);
  }
}
