/*
 * Declares the views of a selectable shipping option card, including a checkbox, two cards, title,
 * subtitle, price and footer texts, an icon, and a nested expandable section binding. Two bindable
 * Booleans, expanded and highlighted, are set through abstract setters. The subclass applies them
 * to the row and forwards expanded to the nested section. Both inflate methods load R.layout.tl,
 * and the three-argument one uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewParisShippingCheckBoxItemDesignABinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @Bindable
  public Boolean expanded;

  @Bindable
  public Boolean highlighted;

  /**
   * This is a binding rather than a view. The nested section's fields and setExpanded are reached
   * through it, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final ViewParisShippingCargoInformationExpandableBinding expandableSection;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the views exactly as passed. The parameter order must match the subclass's super call,
   * which maps array slots onto these parameters.
   */
  public ViewParisShippingCheckBoxItemDesignABinding(
      @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout itemLayout,
      @NonNull CardView primaryCard, @NonNull CardView secondaryCard,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconView,
      @NonNull ViewParisShippingCargoInformationExpandableBinding expandableSection,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.titleText = titleText;
    this.iconView = iconView;
    this.expandableSection = expandableSection;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Returns the stored field, which is null until setExpanded is called, or after it is given
   * null.
   */
  @Nullable
  public Boolean getExpanded() {
    return expanded;
  }

  /**
   * The subclass dims the title, icon and subtitle while this is true and shows them fully
   * otherwise.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @NonNull
  public static ViewParisShippingCheckBoxItemDesignABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewParisShippingCheckBoxItemDesignABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated card to the parent; false only uses the parent for
    // layout parameters.
    return (ViewParisShippingCheckBoxItemDesignABinding) ViewDataBinding.inflateInternal(inflater, R.layout.tl, root, attachToRoot, bindingComponent);
  }
}
