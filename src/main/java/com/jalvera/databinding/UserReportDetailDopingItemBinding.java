/*
 * Declares the doping item binding for layout R.layout.uk, keeping six views and a
 * ReportDopingItem field. It declares abstract item accessors for the subclass to implement, and
 * static bind helpers cast ViewDataBinding.bind's result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailDopingItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.jalvera.arch.ui.view.CircleImageView avatarImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * Written by the subclass setter and read by its executeBindings.
     */
    public com.jalvera.arch.model.report.ReportDopingItem item;

    public UserReportDetailDopingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.jalvera.arch.ui.view.CircleImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.layout = layout;
        this.valueText = valueText;
    }
    /**
     * The implementing setter marks the item dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.jalvera.arch.model.report.ReportDopingItem item);

    public abstract com.jalvera.arch.model.report.ReportDopingItem getItem();
    public static UserReportDetailDopingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserReportDetailDopingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.uk so the view is bound as this layout.
        return (UserReportDetailDopingItemBinding)ViewDataBinding.bind(component, view, R.layout.uk);
    }
}
