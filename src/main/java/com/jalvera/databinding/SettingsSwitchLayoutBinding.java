/*
 * Holds typed references to the six views of a settings row (an icon, a progress bar, a switch and
 * three text views) and inflates that layout into a binding. Both inflate overloads end in
 * inflateInternal with R.layout.Ri. The three-argument form fills in the default binding component
 * from DataBindingUtil.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class SettingsSwitchLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ProgressBar progressBar;

  public final Switch toggleSwitch;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Stores the views handed in by the concrete binding. _localFieldCount goes to the base class as
   * the number of observable fields it has to track.
   */
  public SettingsSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ProgressBar progressBar, Switch toggleSwitch, TextView titleText,
      TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public static SettingsSwitchLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsSwitchLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<SettingsSwitchLayoutBinding>inflateInternal(inflater, R.layout.Ri, root, attachToRoot, component);
  }
}
