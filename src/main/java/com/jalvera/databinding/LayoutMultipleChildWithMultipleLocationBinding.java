/*
 * Holds five view references: two LinearLayouts, two Buttons and an ExpandableLayout. The
 * constructor sets each one once and passes the root and local field count to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvera.ui.view.expandablelayout.ExpandableLayout;

public abstract class LayoutMultipleChildWithMultipleLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout innerLayout;

  /**
   * The subclass supplies each view already located in the inflated tree. The fields are final, so
   * a view cannot be replaced after construction.
   */
  public LayoutMultipleChildWithMultipleLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerLayout, Button primaryButton,
      Button secondaryButton, ExpandableLayout expandableLayout, LinearLayout innerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.expandableLayout = expandableLayout;
    this.innerLayout = innerLayout;
  }
}
