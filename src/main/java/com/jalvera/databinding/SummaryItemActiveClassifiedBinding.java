/*
 * Abstract binding for an item that shows two cards, each with an icon, a count text and a label,
 * and holds a ClassifiedCount variable. The subclass formats the counts into the two count texts
 * once the variable is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.widgets.response.ClassifiedCount;

public abstract class SummaryItemActiveClassifiedBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final AppCompatTextView firstCountText;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatTextView secondCountText;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * Set through setClassifiedCount. Null is allowed, and then both counts are formatted as 0.
   */
  public ClassifiedCount mClassifiedCount;

  /**
   * Arguments are grouped by view type (cards, icons, count texts, then labels), unlike the field
   * order, so callers pass their views positionally in this order.
   */
  public SummaryItemActiveClassifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCard, CardView secondCard, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatTextView firstCountText,
      AppCompatTextView secondCountText, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * The implementation stores the value and requests a rebind, and the value is read on the next
   * executeBindings pass.
   */
  public abstract void setClassifiedCount(@Nullable ClassifiedCount classifiedCount);
}
