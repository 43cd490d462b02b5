/*
 * Declares the four views of a selectable option row, a card, a constraint layout, a radio button
 * and a title text. It also declares the OptionListItem shown and the OptionSelectionListAdapter
 * whose selection decides the check state. The views are fixed at construction, and the two
 * variables are public fields written by the abstract setters that
 * RowOptionSelectionItemBindingImpl implements.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionListAdapter;
import com.jalvera.model.account.forgetpassword.response.OptionListItem;

public abstract class RowOptionSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView titleText;

  public OptionListItem optionItem;

  public OptionSelectionListAdapter adapter;

  public RowOptionSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, RadioButton radioButton,
      AppCompatTextView titleText) {
    // The local field count reserves slots for observables that a subclass registers, such as the
    // adapter's selected item.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  public abstract void setOptionItem(@Nullable OptionListItem item);

  public abstract void setAdapter(@Nullable OptionSelectionListAdapter item);
}
