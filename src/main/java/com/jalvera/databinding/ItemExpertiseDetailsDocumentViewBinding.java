/*
 * Holds the six views of an expertise document row as public final fields: a LinearLayoutCompat
 * container and five text views. It declares no bound variables, so it only gives callers typed
 * access to the views the concrete binding locates.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertiseDetailsDocumentViewBinding extends ViewDataBinding {
  public final LinearLayoutCompat documentContainer;

  public final AppCompatTextView dateView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  /**
   * The parameter order differs from the field order; subclasses must pass the views in this
   * order.
   */
  public ItemExpertiseDetailsDocumentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateView, AppCompatTextView subtitleView,
      AppCompatTextView titleView, AppCompatTextView valueView, AppCompatTextView statusView,
      LinearLayoutCompat documentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.documentContainer = documentContainer;

  }
}
