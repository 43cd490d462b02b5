/*
 * Base binding for a competitor analysis card that exposes the card root, an icon and four name
 * text views, plus a bindable CompetitorComparison value. The subclass implements the setter,
 * which stores the value and schedules a rebind. The getter just returns the stored field, which
 * is null until a value is set. The inflate overloads build the binding from the
 * item_competitor_analysis layout, and the shorter one uses the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.store.base.entity.CompetitorComparison;

public abstract class ItemCompetitorAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name1View;

  @NonNull
  public final AppCompatTextView name5View;

  @NonNull
  public final AppCompatTextView name4View;

  @NonNull
  public final AppCompatTextView name2View;

  /**
   * Written only by the subclass setter and read by executeBindings to fill the name views.
   */
  @Bindable
  public CompetitorComparison mCompetitorComparison;

  public ItemCompetitorAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView rootCard, AppCompatImageView icon,
      AppCompatTextView name1View, AppCompatTextView name5View, AppCompatTextView name4View,
      AppCompatTextView name2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.icon = icon;
    this.name1View = name1View;
    this.name5View = name5View;
    this.name4View = name4View;
    this.name2View = name2View;
  }

  public abstract void setCompetitorComparison(@Nullable CompetitorComparison competitorComparison);

  @Nullable
  public CompetitorComparison getCompetitorComparison() {
    return mCompetitorComparison;
  }

  @NonNull
  public static ItemCompetitorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
   * root may be null when the view is not attached.
   */
  @NonNull
  public static ItemCompetitorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitorAnalysisBinding>inflateInternal(inflater, R.layout.item_competitor_analysis, root, attachToRoot, component);
  }
}
