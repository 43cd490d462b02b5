/*
 * Holds a TextView and an ImageView of a data-bound layout. A subclass constructor supplies them
 * with the binding component, the root and the observed-field count.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHowResultLookBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public ActivityHowResultLookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
