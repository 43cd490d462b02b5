/*
 * Abstract binding for a settings layout. It holds the card view, the arrow views and the
 * presenter, and its static bind methods attach it to a view that has already been inflated. The
 * subclass implements setPresenter and wires the card's click to the presenter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.SettingsPresenter;

public abstract class FragmentTourSettingsBinding extends ViewDataBinding {
  public FragmentTourSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageArrow, AppCompatTextView revtArrow,
      AppCompatTextView tutorialArrow, AppCompatTextView uploadArrow,
      AppCompatTextView termsOfUseArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageArrow = imageArrow;
    this.revtArrow = revtArrow;
    this.tutorialArrow = tutorialArrow;
    this.uploadArrow = uploadArrow;
    this.termsOfUseArrow = termsOfUseArrow;
  }

  public final CardView cardView;

  public final AppCompatImageView imageArrow;

  public final AppCompatTextView revtArrow;

  public final AppCompatTextView tutorialArrow;

  public final AppCompatTextView uploadArrow;

  public final AppCompatTextView termsOfUseArrow;

  /**
   * Set only through setPresenter in the subclass, which also flags it dirty and requests a
   * rebind.
   */
  public SettingsPresenter mPresenter;

  public abstract void setPresenter(SettingsPresenter presenter);

  public static FragmentTourSettingsBinding bind(View view) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTourSettingsBinding bind(View view, Object component) {
    // The cast assumes the binding made for layout R.layout.eb is of this type.
    return (FragmentTourSettingsBinding)ViewDataBinding.bind(component, view, R.layout.eb);
  }
}
