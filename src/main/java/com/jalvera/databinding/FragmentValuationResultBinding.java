/*
 * Holds typed references to the valuation result views together with two layout variables.
 * Fourteen view references are assigned once by the constructor and never change. mInput and
 * mResult are plain mutable fields, and setInput and setResult are left abstract for a subclass to
 * implement. The constructor forwards _localFieldCount to ViewDataBinding, which uses it to size
 * the slots for observed fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.Resource;

public abstract class FragmentValuationResultBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextInputEditText priceInput;

  public final TextInputLayout priceInputLayout;

  public final TextView unitText;

  public final TextView currencyText;

  public final Button calculateButton;

  public final TextView resultText;

  public final TextView rangeText;

  public final TextView noteText;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final Button saveButton;

  public final Button shareButton;

  public final TextView footerText;

  public String mInput;

  public Resource mResult;

  public FragmentValuationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextInputEditText priceInput, TextInputLayout priceInputLayout,
      TextView unitText, TextView currencyText, Button calculateButton, TextView resultText,
      TextView rangeText, TextView noteText, LinearLayout topLayout, LinearLayout bottomLayout,
      Button saveButton, Button shareButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceInput = priceInput;
    this.priceInputLayout = priceInputLayout;
    this.unitText = unitText;
    this.currencyText = currencyText;
    this.calculateButton = calculateButton;
    this.resultText = resultText;
    this.rangeText = rangeText;
    this.noteText = noteText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.footerText = footerText;
  }

  public abstract void setInput(String Input);

  public abstract void setResult(Resource Result);
}
