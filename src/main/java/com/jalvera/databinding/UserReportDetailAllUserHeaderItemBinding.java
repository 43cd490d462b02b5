/*
 * Declares the header row binding for layout R.layout.rk, keeping three text views and a
 * ReportUserItem field, with static bind helpers that cast ViewDataBinding.bind's result to this
 * type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailAllUserHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrimary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSecondary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTertiary;
    /**
     * Public field with no abstract accessor here; the subclass setter writes it directly.
     */
    public com.jalvera.arch.model.report.ReportUserItem item;

    public UserReportDetailAllUserHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textPrimary
        , androidx.appcompat.widget.AppCompatTextView textSecondary
        , androidx.appcompat.widget.AppCompatTextView textTertiary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
    public static UserReportDetailAllUserHeaderItemBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies
        // none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserReportDetailAllUserHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReportDetailAllUserHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.rk);
    }
}
