/*
 * Declares the icon and label of a marker view and inflates that layout into a binding. The view
 * is never given a parent, so it comes back detached.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class SimilarMarkerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public SimilarMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static SimilarMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SimilarMarkerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, layout attributes on the root have no parent to
    // apply them. The caller places the view itself.
    return ViewDataBinding.<SimilarMarkerBinding>inflateInternal(inflater, R.layout.Vi, null, false, component);
  }
}
