/*
 * Holds the six views of the bank offer success layout as final fields. The base ViewDataBinding
 * first receives the binding component, root view and local field count, then each view is stored
 * once from the constructor arguments. FragmentBankOfferSuccessBindingImpl supplies these views by
 * casting its mapped slots.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankOfferSuccessBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatImageView image;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final CardView cardView;

  public final Toolbar toolbar;

  /**
   * The views are positional, so their order must match the order of the casts in the subclass
   * constructor.
   */
  public FragmentBankOfferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView image, AppCompatTextView subtitleText,
      AppCompatTextView titleText, CardView cardView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.cardView = cardView;
    this.toolbar = toolbar;
  }
}
