/*
 * Declares the contact-info screen's view references and its contact-info variable. The
 * constructor passes the local field count to ViewDataBinding and stores each view the subclass
 * has cast from its binding array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView;

public abstract class FragmentDepositContactInfoBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final Button button;

  public final LinearLayout layout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Stays null until the concrete binding's setter assigns it.
   */
  public DepositContactInfoView mContactInfo;

  public FragmentDepositContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, Button button, LinearLayout layout,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.button = button;
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
