/*
 * Declares the six views of a report grid card and its bound ReportUserSection, leaving setSection
 * to a subclass. The bind methods attach an inflated view of R.layout.xk and cast the result to
 * this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportGridItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moodIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * The section last given to setSection, read in full on each rebind.
     */
    @Bindable
    public com.jalvera.arch.model.report.ReportUserSection mSection;

    /**
     * Callers must pass views in this parameter order (iconImage, moodIcon, subTitleText,
     * unitText, valueText, titleText), which differs from the field order.
     */
    public UserReportGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView moodIcon
        , androidx.appcompat.widget.AppCompatTextView subTitleText
        , androidx.appcompat.widget.AppCompatTextView unitText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.moodIcon = moodIcon;
        this.subTitleText = subTitleText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.titleText = titleText;
    }
    public abstract void setSection(@Nullable com.jalvera.arch.model.report.ReportUserSection Section);

    @NonNull
    public static UserReportGridItemBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserReportGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReportGridItemBinding)bind(component, view, R.layout.xk);
    }
}
