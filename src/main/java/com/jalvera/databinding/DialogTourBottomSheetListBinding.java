/*
 * Declares seven final view handles for layout R.layout.n6: a RecyclerView, a button, a
 * LinearLayout, a title text view and three divider views, each set once by the constructor. The
 * static inflate methods create the binding through ViewDataBinding.inflateInternal, and the
 * three-argument form uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class DialogTourBottomSheetListBinding extends ViewDataBinding {
  public final RecyclerView searchList;

  public final AppCompatButton cancelButton;

  public final LinearLayout bottomLayout;

  public final AppCompatTextView titleView;

  public final View divider;

  public final View divider5;

  public final View divider6;

  /**
   * Fields are filled by position; DialogTourBottomSheetListBindingImpl passes the mapped views in
   * exactly this order.
   */
  public DialogTourBottomSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchList, AppCompatButton cancelButton,
      LinearLayout bottomLayout, AppCompatTextView titleView, View divider, View divider5,
      View divider6) {
    // The local field count from the subclass is zero, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.cancelButton = cancelButton;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.divider = divider;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  public static DialogTourBottomSheetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTourBottomSheetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTourBottomSheetListBinding>inflateInternal(inflater, R.layout.n6, root, attachToRoot, component);
  }
}
