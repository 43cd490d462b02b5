/*
 * Declares the report user row binding for layout R.layout.sk, holding the root, an icon, a values
 * layout and three text views. It exposes abstract item accessors for the subclass to implement,
 * and static bind helpers cast ViewDataBinding.bind's result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailAllUserItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final android.widget.LinearLayout valuesLayout;
    /**
     * Written by the subclass's setItem and read back by getItem and executeBindings.
     */
    public com.jalvera.arch.model.report.ReportUserItem item;

    public UserReportDetailAllUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.LinearLayout valuesLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView rateText
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.valuesLayout = valuesLayout;
        this.titleText = titleText;
        this.rateText = rateText;
        this.statusText = statusText;
    }
    /**
     * The implementing setter also marks the item dirty and requests a rebind, so calling it is
     * enough to refresh the row.
     */
    public abstract void setItem(@Nullable com.jalvera.arch.model.report.ReportUserItem item);

    public abstract com.jalvera.arch.model.report.ReportUserItem getItem();
    public static UserReportDetailAllUserItemBinding bind(@NonNull View view) {
        // Falls back to the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserReportDetailAllUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReportDetailAllUserItemBinding)ViewDataBinding.bind(component, view, R.layout.sk);
    }
}
