/*
 * Declares the views of a password rule list: nine icon and text pairs plus two LinearLayout
 * containers. It also declares the bindable PasswordRuleItem, and offers static inflate methods
 * that build the binding from the layout resource. The constructor only stores the views handed in
 * by the subclass. setRuleItem is left to the subclass, which decides when and how the item
 * reaches the views.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem;

public abstract class LayoutPasswordRulesViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ruleIcon1;

  @NonNull
  public final AppCompatTextView ruleText1;

  @NonNull
  public final AppCompatImageView ruleIcon2;

  @NonNull
  public final AppCompatTextView ruleText2;

  @NonNull
  public final AppCompatImageView ruleIcon3;

  @NonNull
  public final AppCompatTextView ruleText3;

  @NonNull
  public final AppCompatImageView ruleIcon4;

  @NonNull
  public final AppCompatTextView ruleText4;

  @NonNull
  public final AppCompatImageView ruleIcon5;

  @NonNull
  public final AppCompatTextView ruleText5;

  @NonNull
  public final AppCompatImageView ruleIcon6;

  @NonNull
  public final AppCompatTextView ruleText6;

  @NonNull
  public final AppCompatImageView ruleIcon7;

  @NonNull
  public final AppCompatTextView ruleText7;

  @NonNull
  public final LinearLayout ruleContainer1;

  @NonNull
  public final LinearLayout ruleContainer2;

  @NonNull
  public final AppCompatImageView ruleIcon8;

  @NonNull
  public final AppCompatTextView ruleText8;

  @NonNull
  public final AppCompatImageView ruleIcon9;

  @NonNull
  public final AppCompatTextView ruleText9;

  /**
   * Holds the last item passed to setRuleItem. It stays null until one is set, and the subclass
   * reads it when binding.
   */
  @Bindable
  public PasswordRuleItem mRuleItem;

  /**
   * Every view argument is expected to be non-null and to come from the same inflated tree as
   * _root. _localFieldCount is the number of observable slots the subclass registers.
   */
  public LayoutPasswordRulesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ruleIcon1, AppCompatTextView ruleText1,
      AppCompatImageView ruleIcon2, AppCompatTextView ruleText2, AppCompatImageView ruleIcon3,
      AppCompatTextView ruleText3, AppCompatImageView ruleIcon4, AppCompatTextView ruleText4,
      AppCompatImageView ruleIcon5, AppCompatTextView ruleText5, AppCompatImageView ruleIcon6,
      AppCompatTextView ruleText6, AppCompatImageView ruleIcon7, AppCompatTextView ruleText7,
      LinearLayout ruleContainer1, LinearLayout ruleContainer2, AppCompatImageView ruleIcon8,
      AppCompatTextView ruleText8, AppCompatImageView ruleIcon9, AppCompatTextView ruleText9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleIcon1 = ruleIcon1;
    this.ruleText1 = ruleText1;
    this.ruleIcon2 = ruleIcon2;
    this.ruleText2 = ruleText2;
    this.ruleIcon3 = ruleIcon3;
    this.ruleText3 = ruleText3;
    this.ruleIcon4 = ruleIcon4;
    this.ruleText4 = ruleText4;
    this.ruleIcon5 = ruleIcon5;
    this.ruleText5 = ruleText5;
    this.ruleIcon6 = ruleIcon6;
    this.ruleText6 = ruleText6;
    this.ruleIcon7 = ruleIcon7;
    this.ruleText7 = ruleText7;
    this.ruleContainer1 = ruleContainer1;
    this.ruleContainer2 = ruleContainer2;
    this.ruleIcon8 = ruleIcon8;
    this.ruleText8 = ruleText8;
    this.ruleIcon9 = ruleIcon9;
    this.ruleText9 = ruleText9;
  }

  /**
   * The subclass stores the item and schedules a rebind. A null item is permitted by the
   * annotation.
   */
  public abstract void setRuleItem(@Nullable PasswordRuleItem ruleItem);

  /**
   * Uses the default binding component from DataBindingUtil. attachToParent follows
   * LayoutInflater: when true, the inflated view is added to parent.
   */
  @NonNull
  public static LayoutPasswordRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout R.layout.Je and returns the binding tied to it. component may be null.
   */
  @NonNull
  public static LayoutPasswordRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPasswordRulesViewBinding>inflateInternal(inflater, R.layout.Je, parent, attachToParent, component);
  }
}
