/*
 * Abstract data-binding class for a cargo tracking row with three icons and three texts, filled
 * from a CargoItemData item. The subclass fills the texts from the item's date, middle name and
 * explanation. It also drives the first and third icons' visibility from the item.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.transactiontracking.CargoItemData;

public abstract class RowCargoItemBinding extends ViewDataBinding {
  public final AppCompatImageView firstIcon;

  public final AppCompatTextView firstText;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatImageView thirdIcon;

  /**
   * Item last passed to setItem; while it is null, the subclass clears all three texts.
   */
  public CargoItemData mItem;

  public RowCargoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatTextView firstText, AppCompatImageView secondIcon,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thirdIcon = thirdIcon;
  }

  public abstract void setItem(CargoItemData item);
}
