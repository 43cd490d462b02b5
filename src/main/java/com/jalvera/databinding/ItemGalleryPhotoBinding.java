/*
 * Declares the gallery photo item views (a check box, an image, an overlay view and a container)
 * and the GalleryPhotoContext bound to them, leaving setPhotoContext abstract. The inflate methods
 * build the tree from R.layout.Mc and return its binding, and the three-argument form uses the
 * default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.base.entity.GalleryPhotoContext;

public abstract class ItemGalleryPhotoBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final RelativeLayout container;

  public final View overlay;

  public final ImageView photoImage;

  /**
   * Holds the context last given to setPhotoContext; getPhotoContext returns it, and it is null
   * until one is set.
   */
  public GalleryPhotoContext mPhotoContext;

  /**
   * Views must be passed in this order: check box, photo, overlay, container.
   */
  public ItemGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView photoImage, View overlay, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.photoImage = photoImage;
    this.overlay = overlay;
    this.container = container;
  }

  public abstract void setPhotoContext(GalleryPhotoContext photoContext);

  public GalleryPhotoContext getPhotoContext() {
    return mPhotoContext;
  }

  public static ItemGalleryPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGalleryPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGalleryPhotoBinding>inflateInternal(inflater, R.layout.Mc, root, attachToRoot, component);
  }
}
