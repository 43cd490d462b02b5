/*
 * Holds final references to the five views of an address spinner row: an icon, a separator and
 * three text views. The subclass constructor resolves them from the layout and passes them in. No
 * variables are declared, so nothing here is bound to data.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowSecureMoneyMessageCentralOfficeAddressSpinnerBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final View separatorView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  public RowSecureMoneyMessageCentralOfficeAddressSpinnerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView iconView, View separatorView,
      AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView valueView) {
    // The local field count is passed straight to ViewDataBinding, which sizes its
    // observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.separatorView = separatorView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
