/*
 * Base type for the empty-state card binding. It holds the four views the layout exposes by name,
 * plus the ReportType that drives them. Storing and applying that ReportType are left to a
 * subclass through the abstract setter and getter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.widgets.response.ReportType;

public abstract class SummaryItemEmptyBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat emptyButtonsLayout;
    public final View emptyButton;
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    public final androidx.appcompat.widget.AppCompatTextView emptyContentText;
    /**
     * Assigning this field directly schedules nothing; in the subclass only setReportType raises
     * the dirty bit.
     */
    public ReportType reportType;

    public SummaryItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat emptyButtonsLayout
            , View emptyButton
            , androidx.appcompat.widget.AppCompatImageView emptyImage
            , androidx.appcompat.widget.AppCompatTextView emptyContentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyButtonsLayout = emptyButtonsLayout;
        this.emptyButton = emptyButton;
        this.emptyImage = emptyImage;
        this.emptyContentText = emptyContentText;
    }

    public abstract void setReportType(ReportType reportType);

    public abstract ReportType getReportType();
}
