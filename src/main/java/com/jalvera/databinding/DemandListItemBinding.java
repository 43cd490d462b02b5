/*
 * Holds typed references to the views of one demand list row, plus the Demand last handed to it,
 * and declares setDemand for a subclass to implement. A caller gets an instance either from bind,
 * with an already inflated row view, or from a subclass constructor that passes the views in. The
 * constructor only stores those views after handing the root and local field count to
 * ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvera.R;
import com.jalvera.model.demand.Demand;

public abstract class DemandListItemBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final AppCompatTextView statusText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView countText;

  public final AppCompatTextView detailText;

  public final View divider;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView projectNameText;

  public final ShapeableImageView shapeImage;

  /**
   * Last value given to setDemand; the field is public, and writing it directly schedules no
   * rebind.
   */
  public Demand mDemand;

  public DemandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, AppCompatTextView statusText, AppCompatTextView dateText,
      AppCompatTextView countText, AppCompatTextView detailText, View divider,
      AppCompatTextView phoneText, AppCompatTextView projectNameText,
      ShapeableImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
    this.detailText = detailText;
    this.divider = divider;
    this.phoneText = phoneText;
    this.projectNameText = projectNameText;
    this.shapeImage = shapeImage;
  }

  public abstract void setDemand(Demand demand);

  public static DemandListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type; bind(View) above
   * only supplies the default binding component.
   */
  public static DemandListItemBinding bind(View view, Object component) {
    return (DemandListItemBinding)bind(component, view, R.layout.N5);
  }
}
