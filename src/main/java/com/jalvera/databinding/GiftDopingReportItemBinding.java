/*
 * Holds the views of a report item layout in named final fields: six title and value rows with
 * their layouts, separators and dividers. It also holds the report a subclass stores through
 * setAllDopingReports. The constructor assigns each view exactly once. The static bind methods
 * turn an already inflated view into an instance through the data-binding runtime, using the
 * default component unless one is passed.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.doping.entity.AllDopingReports;

public abstract class GiftDopingReportItemBinding  extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AllDopingReports mAllDopingReports;
    public final View rowOneDivider;
    public final ConstraintLayout rowOneLayout;
    public final View rowOneSeparator;
    public final AppCompatTextView rowOneTitle;
    public final AppCompatTextView rowOneValue;
    public final ConstraintLayout rowTwoLayout;
    public final View rowTwoSeparator;
    public final AppCompatTextView rowTwoTitle;
    public final AppCompatTextView rowTwoValue;
    /**
     * Row three has no separator field, and only row one has its own divider, so the rows are not
     * uniform.
     */
    public final ConstraintLayout rowThreeLayout;
    public final AppCompatTextView rowThreeTitle;
    public final AppCompatTextView rowThreeValue;
    public final ConstraintLayout rowFourLayout;
    public final View rowFourSeparator;
    public final AppCompatTextView rowFourTitle;
    public final AppCompatTextView rowFourValue;
    public final ConstraintLayout rowFiveLayout;
    public final View rowFiveSeparator;
    public final AppCompatTextView rowFiveTitle;
    public final AppCompatTextView rowFiveValue;
    public final ConstraintLayout rowSixLayout;
    public final View rowSixSeparator;
    public final AppCompatTextView rowSixTitle;
    public final AppCompatTextView rowSixValue;
    public final View bottomDivider;

    public abstract void setAllDopingReports(AllDopingReports allDopingReports);

    /**
     * i goes straight to ViewDataBinding as its count of observed local fields; the implementation
     * passes 0.
     */
    public GiftDopingReportItemBinding(Object obj, View view, int i, View rowOneDivider, ConstraintLayout rowOneLayout, View rowOneSeparator, AppCompatTextView rowOneTitle, AppCompatTextView rowOneValue, ConstraintLayout rowTwoLayout, View rowTwoSeparator, AppCompatTextView rowTwoTitle, AppCompatTextView rowTwoValue, ConstraintLayout rowThreeLayout, AppCompatTextView rowThreeTitle, AppCompatTextView rowThreeValue, ConstraintLayout rowFourLayout, View rowFourSeparator, AppCompatTextView rowFourTitle, AppCompatTextView rowFourValue, ConstraintLayout rowFiveLayout, View rowFiveSeparator, AppCompatTextView rowFiveTitle, AppCompatTextView rowFiveValue, ConstraintLayout rowSixLayout, View rowSixSeparator, AppCompatTextView rowSixTitle, AppCompatTextView rowSixValue, View bottomDivider) {
        super(obj, view, i);
        this.rowOneDivider = rowOneDivider;
        this.rowOneLayout = rowOneLayout;
        this.rowOneSeparator = rowOneSeparator;
        this.rowOneTitle = rowOneTitle;
        this.rowOneValue = rowOneValue;
        this.rowTwoLayout = rowTwoLayout;
        this.rowTwoSeparator = rowTwoSeparator;
        this.rowTwoTitle = rowTwoTitle;
        this.rowTwoValue = rowTwoValue;
        this.rowThreeLayout = rowThreeLayout;
        this.rowThreeTitle = rowThreeTitle;
        this.rowThreeValue = rowThreeValue;
        this.rowFourLayout = rowFourLayout;
        this.rowFourSeparator = rowFourSeparator;
        this.rowFourTitle = rowFourTitle;
        this.rowFourValue = rowFourValue;
        this.rowFiveLayout = rowFiveLayout;
        this.rowFiveSeparator = rowFiveSeparator;
        this.rowFiveTitle = rowFiveTitle;
        this.rowFiveValue = rowFiveValue;
        this.rowSixLayout = rowSixLayout;
        this.rowSixSeparator = rowSixSeparator;
        this.rowSixTitle = rowSixTitle;
        this.rowSixValue = rowSixValue;
        this.bottomDivider = bottomDivider;
    }

    public static GiftDopingReportItemBinding bind(View view) {
        // DataBindingUtil.getDefaultComponent returns null unless the app has set a default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftDopingReportItemBinding bind(View view, Object component) {
        // The cast relies on the data-binding mapper producing this type for layout id Kb; the
        // view is expected to come from that layout.
        return (GiftDopingReportItemBinding) ViewDataBinding.bind(component, view, R.layout.Kb);
    }
}
