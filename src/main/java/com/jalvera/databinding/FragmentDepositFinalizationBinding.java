/*
 * Holds the finalization screen's button, two side layouts, title, info view, two radio groups and
 * a data-state variable. The constructor forwards the local field count to ViewDataBinding and
 * keeps each view the subclass casts from its binding array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentDepositFinalizationBinding extends ViewDataBinding {
  public DataState mDataState;

  public final Button button;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView titleView;

  public final CustomInfoView infoView;

  /**
   * Cast from slot 7, while secondRadioGroup comes from slot 6, so the parameter order here does
   * not follow slot order.
   */
  public final RadioGroup firstRadioGroup;

  public final RadioGroup secondRadioGroup;

  public FragmentDepositFinalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleView, CustomInfoView infoView, RadioGroup firstRadioGroup,
      RadioGroup secondRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.infoView = infoView;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
  }
}
