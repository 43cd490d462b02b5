/*
 * Base type for the instant-visitor card. It holds two icons, the root layout and three text
 * views, plus the Report whose values the subclass writes into the visit count and latest-update
 * texts. Storing the Report and rebinding are left to the abstract setReport, and getReport reads
 * it back.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.widgets.response.Report;

public abstract class SummaryItemInstantVisitorBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView visitCountText;
    public final androidx.appcompat.widget.AppCompatTextView latestUpdateText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Assigning this field directly schedules nothing; in the subclass only setReport raises the
     * dirty bit.
     */
    public Report report;

    public SummaryItemInstantVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView firstIcon
            , androidx.appcompat.widget.AppCompatImageView secondIcon
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView visitCountText
            , androidx.appcompat.widget.AppCompatTextView latestUpdateText
            , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rootLayout = rootLayout;
        this.visitCountText = visitCountText;
        this.latestUpdateText = latestUpdateText;
        this.titleText = titleText;
    }

    public abstract void setReport(Report report);

    public abstract Report getReport();
}
