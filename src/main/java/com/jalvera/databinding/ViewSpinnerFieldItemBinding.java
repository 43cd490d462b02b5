/*
 * Gives typed access to the error message, field title and selected item text views of the
 * view_spinner_field_item layout. The layout binds no variables, so callers write to these views
 * directly after getting the binding from one of the static factories.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the view_spinner_field_item layout.
 */
public abstract class ViewSpinnerFieldItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvErrorMessage;

    @NonNull
    public final android.widget.TextView tvFieldTitle;

    @NonNull
    public final android.widget.TextView tvSelectedItem;

    /**
     * The three views arrive in the order error, title, selected item, which matches the slots the
     * subclass reads from its mapped array.
     */
    protected ViewSpinnerFieldItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvErrorMessage, android.widget.TextView tvFieldTitle, android.widget.TextView tvSelectedItem) {
        super(bindingComponent, root, localFieldCount);
        this.tvErrorMessage = tvErrorMessage;
        this.tvFieldTitle = tvFieldTitle;
        this.tvSelectedItem = tvSelectedItem;
    }

    @NonNull
    public static ViewSpinnerFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without a parent, so the caller must add it to a view
        // group.
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_field_item, null, false);
    }

    @NonNull
    public static ViewSpinnerFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_field_item, root, attachToRoot);
    }

    public static ViewSpinnerFieldItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
