/*
 * Holds the single header text view of a header layout and inflates that layout, optionally into a
 * parent. The three-argument inflate uses the default binding component. Both forms resolve
 * R.layout.rl and cast the result.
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

public abstract class ViewParisShippingAdapterHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView headerText;

  public ViewParisShippingAdapterHeaderBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull AppCompatTextView headerText) {
    super(bindingComponent, root, localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ViewParisShippingAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewParisShippingAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to the parent.
    return (ViewParisShippingAdapterHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rl, root, attachToRoot, bindingComponent);
  }
}
