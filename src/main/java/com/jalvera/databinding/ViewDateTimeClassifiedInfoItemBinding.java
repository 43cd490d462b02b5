/*
 * Declares the views of a date-time info item: an indicator view and three text views for the
 * title, value tip and value. It also holds a nullable highlighted flag. The constructor stores
 * the views after the ViewDataBinding base records the component, root and field count. The
 * inflate pair passes the default DataBindingUtil component, or a given one, to
 * ViewDataBinding.inflateInternal.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewDateTimeClassifiedInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatTextView infoTitleText;

  @NonNull
  public final AppCompatTextView infoValueTipText;

  @NonNull
  public final AppCompatTextView infoValueText;

  /**
   * The subclass writes this in setHighlighted and reads it in executeBindings. A null value is
   * treated as not highlighted there.
   */
  public Boolean mHighlighted;

  public ViewDateTimeClassifiedInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicatorView, AppCompatTextView infoTitleText,
      AppCompatTextView infoValueTipText, AppCompatTextView infoValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.infoTitleText = infoTitleText;
    this.infoValueTipText = infoValueTipText;
    this.infoValueText = infoValueText;
  }

  @NonNull
  public static ViewDateTimeClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given data binding component.
   */
  @NonNull
  public static ViewDateTimeClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and casts the binding created
    // for this layout resource.
    return ViewDataBinding.<ViewDateTimeClassifiedInfoItemBinding>inflateInternal(inflater, R.layout.Vk, root, attachToRoot, component);
  }
}
