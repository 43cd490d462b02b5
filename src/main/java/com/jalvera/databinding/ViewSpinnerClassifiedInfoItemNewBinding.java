/*
 * Exposes the error, title and value text views of the view_spinner_classified_info_item_new
 * layout and a nullable readOnly flag. The flag is written only through the abstract setReadOnly,
 * which the binding subclass implements to mark itself dirty and refresh the views. getReadOnly
 * reads the stored value back. Instances come from the static factories, which inflate or bind the
 * layout through DataBindingUtil.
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
 * The views of the view_spinner_classified_info_item_new layout and the variables the screen sets on it.
 */
public abstract class ViewSpinnerClassifiedInfoItemNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView errorTextView;

    @NonNull
    public final android.widget.TextView titleTextView;

    @NonNull
    public final android.widget.TextView valueTextView;

    /**
     * Stays null until a screen sets it, and the subclass treats null the same as false.
     */
    @Nullable
    protected java.lang.Boolean mReadOnly;

    protected ViewSpinnerClassifiedInfoItemNewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView errorTextView, android.widget.TextView titleTextView, android.widget.TextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.errorTextView = errorTextView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    /**
     * Callers must go through this setter rather than the field, because only the setter schedules
     * a rebind.
     */
    public abstract void setReadOnly(@Nullable java.lang.Boolean readOnly);

    @Nullable
    public java.lang.Boolean getReadOnly() {
        return mReadOnly;
    }

    @NonNull
    public static ViewSpinnerClassifiedInfoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_classified_info_item_new, null, false);
    }

    @NonNull
    public static ViewSpinnerClassifiedInfoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_classified_info_item_new, root, attachToRoot);
    }

    public static ViewSpinnerClassifiedInfoItemNewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
