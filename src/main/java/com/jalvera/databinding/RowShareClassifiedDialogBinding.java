/*
 * Holds final references to a share dialog row's image view, content layout and title text view.
 * The subclass constructor supplies them after resolving the layout. No variables are declared.
 * The constructor takes the image view before the content layout, the reverse of the order the
 * fields are declared in.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowShareClassifiedDialogBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final AppCompatImageView dataBoundTmp;

  public final AppCompatTextView titleView;

  public RowShareClassifiedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dataBoundTmp, ConstraintLayout contentLayout,
      AppCompatTextView titleView) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataBoundTmp = dataBoundTmp;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
}
