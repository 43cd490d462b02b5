/*
 * Abstract data-binding base for a layout of six rows, each a ConstraintLayout with title and
 * value text views, framed by a top and a bottom divider. The constructor only stores the view
 * references it receives, in a fixed parameter order that a concrete subclass must follow. It
 * passes the binding component, root and local field count on to ViewDataBinding. The static bind
 * methods attach a binding to an existing view inflated from the R.layout.n4 resource.
 * setAllDopingReports is left abstract for the concrete binding to implement.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.doping.entity.AllDopingReports;

public abstract class BulkReportItemBinding extends ViewDataBinding {
  /**
   * Holds the bound AllDopingReports variable; it is null until assigned.
   */
  public AllDopingReports mAllDopingReports;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout rowOneLayout;

  @NonNull
  public final View rowOneDivider;

  @NonNull
  public final AppCompatTextView rowOneTitle;

  @NonNull
  public final AppCompatTextView rowOneValue;

  @NonNull
  public final ConstraintLayout rowTwoLayout;

  @NonNull
  public final View rowTwoDivider;

  @NonNull
  public final AppCompatTextView rowTwoTitle;

  @NonNull
  public final AppCompatTextView rowTwoValue;

  /**
   * Row three has no divider view, unlike the other five rows, so code that walks over row
   * dividers must skip it.
   */
  @NonNull
  public final ConstraintLayout rowThreeLayout;

  @NonNull
  public final AppCompatTextView rowThreeTitle;

  @NonNull
  public final AppCompatTextView rowThreeValue;

  @NonNull
  public final ConstraintLayout rowFourLayout;

  @NonNull
  public final View rowFourDivider;

  @NonNull
  public final AppCompatTextView rowFourTitle;

  @NonNull
  public final AppCompatTextView rowFourValue;

  @NonNull
  public final ConstraintLayout rowFiveLayout;

  @NonNull
  public final View rowFiveDivider;

  @NonNull
  public final AppCompatTextView rowFiveTitle;

  @NonNull
  public final AppCompatTextView rowFiveValue;

  @NonNull
  public final ConstraintLayout rowSixLayout;

  @NonNull
  public final View rowSixDivider;

  @NonNull
  public final AppCompatTextView rowSixTitle;

  @NonNull
  public final AppCompatTextView rowSixValue;

  @NonNull
  public final View bottomDivider;

  public BulkReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ConstraintLayout rowOneLayout, View rowOneDivider,
      AppCompatTextView rowOneTitle, AppCompatTextView rowOneValue, ConstraintLayout rowTwoLayout,
      View rowTwoDivider, AppCompatTextView rowTwoTitle, AppCompatTextView rowTwoValue,
      ConstraintLayout rowThreeLayout, AppCompatTextView rowThreeTitle,
      AppCompatTextView rowThreeValue, ConstraintLayout rowFourLayout, View rowFourDivider,
      AppCompatTextView rowFourTitle, AppCompatTextView rowFourValue,
      ConstraintLayout rowFiveLayout, View rowFiveDivider, AppCompatTextView rowFiveTitle,
      AppCompatTextView rowFiveValue, ConstraintLayout rowSixLayout, View rowSixDivider,
      AppCompatTextView rowSixTitle, AppCompatTextView rowSixValue, View bottomDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.rowOneLayout = rowOneLayout;
    this.rowOneDivider = rowOneDivider;
    this.rowOneTitle = rowOneTitle;
    this.rowOneValue = rowOneValue;
    this.rowTwoLayout = rowTwoLayout;
    this.rowTwoDivider = rowTwoDivider;
    this.rowTwoTitle = rowTwoTitle;
    this.rowTwoValue = rowTwoValue;
    this.rowThreeLayout = rowThreeLayout;
    this.rowThreeTitle = rowThreeTitle;
    this.rowThreeValue = rowThreeValue;
    this.rowFourLayout = rowFourLayout;
    this.rowFourDivider = rowFourDivider;
    this.rowFourTitle = rowFourTitle;
    this.rowFourValue = rowFourValue;
    this.rowFiveLayout = rowFiveLayout;
    this.rowFiveDivider = rowFiveDivider;
    this.rowFiveTitle = rowFiveTitle;
    this.rowFiveValue = rowFiveValue;
    this.rowSixLayout = rowSixLayout;
    this.rowSixDivider = rowSixDivider;
    this.rowSixTitle = rowSixTitle;
    this.rowSixValue = rowSixValue;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null to be passed.
   */
  public abstract void setAllDopingReports(@Nullable AllDopingReports allDopingReports);

  /**
   * Delegates with the default component registered through DataBindingUtil, which may be null
   * when none was set.
   */
  public static BulkReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from R.layout.n4; the generic result is cast
   * down to this type.
   */
  public static BulkReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulkReportItemBinding)bind(component, view, R.layout.n4);
  }
}
