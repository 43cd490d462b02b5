/*
 * Declares the views and bindable variables of the comparison item layout: the basic data, the
 * contact data and the view contract. The included basic-info layout is exposed as its own binding
 * object, so the item can push data into it. The implementation assigns every view once in its
 * constructor and reacts to the three abstract setters by marking dirty bits and rebinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonOtherDataView;
import com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonPriorDataView;
import com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData;

public abstract class ViewClassifiedComparisonItemBinding extends ViewDataBinding {
  /**
   * Read by the implementation both during a binding pass and at click time.
   */
  public ClassifiedComparisonBasicData mBasicData;

  public ClassifiedComparisonViewContract mViewContract;

  /**
   * In the shown implementation no view displays this; it is only read when the action button is
   * clicked.
   */
  public ClassifiedComparisonContactData mContactData;

  public final Button actionButton;

  public final ViewClassifiedComparisonBasicInfoBinding basicInfoBinding;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout contentLayout;

  public final ClassifiedComparisonOtherDataView otherDataView;

  public final NestedScrollView priorDataView;

  public final ClassifiedComparisonPriorDataView priorDataView2;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final RelativeLayout rootLayout;

  public ViewClassifiedComparisonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout,
      ViewClassifiedComparisonBasicInfoBinding basicInfoBinding,
      ClassifiedComparisonPriorDataView priorDataView2, Button actionButton,
      ClassifiedComparisonOtherDataView otherDataView, CoordinatorLayout coordinatorLayout,
      NestedScrollView priorDataView, ImageView primaryImage, ImageView secondaryImage,
      LinearLayout contentLayout) {
    // Parameter order differs from field order, and the implementation passes views by slot in
    // exactly this order; swapping same-typed parameters such as the two ImageViews would compile
    // and silently mis-assign them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.basicInfoBinding = basicInfoBinding;
    this.priorDataView2 = priorDataView2;
    this.actionButton = actionButton;
    this.otherDataView = otherDataView;
    this.coordinatorLayout = coordinatorLayout;
    this.priorDataView = priorDataView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
  }

  public abstract void setBasicData(ClassifiedComparisonBasicData basicData);

  public abstract void setViewContract(ClassifiedComparisonViewContract viewContract);

  public abstract void setContactData(ClassifiedComparisonContactData contactData);
}
