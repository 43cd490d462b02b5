/*
 * Abstract data-binding class for a card row with a title and a CargoItemView. It is driven by
 * three variables: a text, a highlighted flag and a CargoItemViewData. Only the text has a getter
 * here; the setters are left to a subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.cargoitem.CargoItemView;
import com.jalvera.arch.ui.view.cargoitem.CargoItemViewData;

public abstract class RowCargoItemViewBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatTextView title;

  public final CargoItemView itemView;

  public String mText;

  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean mHighlighted;

  public CargoItemViewData mData;

  public RowCargoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatTextView title, CargoItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.itemView = itemView;
  }

  public abstract void setText(String text);

  public String getText() {
      return mText;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setData(CargoItemViewData data);
}
