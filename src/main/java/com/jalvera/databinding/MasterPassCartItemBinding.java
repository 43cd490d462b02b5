/*
 * Declares the view and variable holders for a selectable payment card row: a radio button, an
 * image, two text views, the card shown and the shared view model. The concrete setters live in
 * the implementing class, which marks the binding dirty on each change. bindToComponent attaches
 * an already-inflated view to the layout and casts the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.data.MasterPassCard;

import com.jalvera.R;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;

public abstract class MasterPassCartItemBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  public final AppCompatImageView imageView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView detailText;

  /**
   * Written only through the subclass's setCard; getCard reads it back without touching any dirty
   * flag.
   */
  public MasterPassCard mCard;

  public MasterPassViewModel mViewModel;

  public MasterPassCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, AppCompatImageView imageView,
      AppCompatTextView labelText, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.imageView = imageView;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  public static MasterPassCartItemBinding inflateFromView(View view) {
    return bindToComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static MasterPassCartItemBinding bindToComponent(View view, Object bindingComponent) {
    // The view must already be inflated from this layout. bind returns the binding registered for
    // that layout, and the cast throws if it is another type.
    return (MasterPassCartItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.gf);
  }

  public abstract void setCard(MasterPassCard card);

  public MasterPassCard getCard() {
      return mCard;
  }

  public abstract void setViewModel(MasterPassViewModel viewModel);

  public MasterPassViewModel getViewModel() {
      return mViewModel;
  }
}
