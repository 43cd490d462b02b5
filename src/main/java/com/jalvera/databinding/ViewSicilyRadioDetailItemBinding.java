/*
 * Gives screens typed access to the button and container views of the
 * view_sicily_radio_detail_item layout. The static factories inflate or bind that layout through
 * DataBindingUtil, which returns the binding subclass whose constructor passes in the views it
 * located.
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
 * The views of the view_sicily_radio_detail_item layout.
 */
public abstract class ViewSicilyRadioDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The views arrive already found in the layout and are stored in final fields, so a binding
     * always refers to the same two views.
     */
    protected ViewSicilyRadioDetailItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button button, android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
    }

    @NonNull
    public static ViewSicilyRadioDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the caller must attach the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_sicily_radio_detail_item, null, false);
    }

    @NonNull
    public static ViewSicilyRadioDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sicily_radio_detail_item, root, attachToRoot);
    }

    public static ViewSicilyRadioDetailItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
