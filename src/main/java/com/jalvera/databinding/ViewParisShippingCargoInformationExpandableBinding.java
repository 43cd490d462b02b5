/*
 * Declares the fields of an expandable cargo information section: a title, an expand icon, and a
 * details background and container. The subclass maps looked-up views into these fields and
 * applies expanded to the details views and the icon when bindings run.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewParisShippingCargoInformationExpandableBinding extends ViewDataBinding {

  @NonNull
  public final View detailsBackground;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * This is a nullable Boolean, and the subclass unboxes null as false, so an unset value behaves
   * as collapsed.
   */
  @Bindable
  public Boolean expanded;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView expandIcon;

  public ViewParisShippingCargoInformationExpandableBinding(
      @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull View detailsBackground, @NonNull LinearLayout detailsContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView expandIcon) {
    super(bindingComponent, root, localFieldCount);
    this.detailsBackground = detailsBackground;
    this.detailsContainer = detailsContainer;
    this.titleText = titleText;
    this.expandIcon = expandIcon;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);
}
