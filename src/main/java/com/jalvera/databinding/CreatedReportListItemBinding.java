/*
 * Abstract binding for a created-report list row that exposes id, title, date and price text views
 * and a thumbnail. It holds a CreatedReportsItem and a CreatedReportType, and subclasses implement
 * the two setters.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem;
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType;

public abstract class CreatedReportListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView thumbnail;

    /**
     * Both variables are public fields, so they can be read directly; there are no getters.
     */
    public CreatedReportsItem item;
    public CreatedReportType reportType;
    public CreatedReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView idText, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView priceText, AppCompatImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idText = idText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(@Nullable CreatedReportsItem item);

    public abstract void setReportType(@Nullable CreatedReportType reportType);

    @NonNull
    public static CreatedReportListItemBinding inflate(@NonNull View _root) {
        // Binds the existing root with the default component and layout R.layout.D5; no view is
        // inflated.
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static CreatedReportListItemBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        return (CreatedReportListItemBinding) bind(_bindingComponent, _root, R.layout.D5);
    }
}
