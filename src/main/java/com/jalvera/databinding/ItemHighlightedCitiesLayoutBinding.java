/*
 * Declares the highlighted cities item binding, holding an image view and the current
 * CardEstateProject. setProject is left to the concrete class, and the bind helpers attach a
 * binding to an already inflated view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.projects.CardEstateProject;

public abstract class ItemHighlightedCitiesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Project last passed to setProject; null until set.
   */
  public CardEstateProject mProject;

  public ItemHighlightedCitiesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setProject(@Nullable CardEstateProject project);

  /**
   * Returns the stored project; reading it does not schedule a rebind.
   */
  public CardEstateProject getProject() {
      return mProject;
  }

  @NonNull
  public static ItemHighlightedCitiesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHighlightedCitiesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class registered for item_highlighted_cities_layout, and the
    // cast expects this type.
    return (ItemHighlightedCitiesLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_highlighted_cities_layout);
  }
}
