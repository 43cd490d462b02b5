/*
 * Abstract data binding for a bottom sheet that holds an icon, a title and a container. Its static
 * factories bind a view that has already been inflated.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentMobileApprovementBottomSheetBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final ConstraintLayout container;

  public FragmentMobileApprovementBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
  }

  public static FragmentMobileApprovementBottomSheetBinding bind(View view) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  public static FragmentMobileApprovementBottomSheetBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind chooses the binding class for layout R.layout.T8; the cast throws
    // ClassCastException if that binding is not of this type.
    return (FragmentMobileApprovementBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.T8);
  }
}
