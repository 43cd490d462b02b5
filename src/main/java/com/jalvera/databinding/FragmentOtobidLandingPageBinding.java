/*
 * Gives code typed access to the one custom screen view in the landing-page layout, and offers
 * static inflate helpers that build the concrete binding through the data binding library. The two
 * inflate overloads chain: the three-argument form supplies the library's default binding
 * component and hands off to the four-argument form.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageScreen;

public abstract class FragmentOtobidLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final OtoBidLandingPageScreen screen;

  public FragmentOtobidLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtoBidLandingPageScreen screen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screen = screen;
  }

  @NonNull
  public static FragmentOtobidLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtobidLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout resource and returns the binding the library
    // registered for it, cast to this abstract type.
    return ViewDataBinding.<FragmentOtobidLandingPageBinding>inflateInternal(inflater, R.layout.u9, root, attachToRoot, bindingComponent);
  }
}
