/*
 * Declares the typed handle for the component_courier_item_view layout: a view-model slot and
 * factories that inflate or bind the layout through DataBindingUtil, but no view fields. The
 * subclass keeps its bound views private and fills mViewModel through setViewModel.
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
 * The views of the component_courier_item_view layout and the variables the screen sets on it.
 */
public abstract class ComponentCourierItemViewBinding extends ViewDataBinding {

    @Nullable
    protected com.jalvera.arch.ui.view.courieritem.CourierItemViewModel mViewModel;

    /**
     * No views are passed. localFieldCount is the number of observable slots the subclass
     * registers.
     */
    protected ComponentCourierItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.view.courieritem.CourierItemViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.view.courieritem.CourierItemViewModel getViewModel() {
        // Null until setViewModel is called, and null again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ComponentCourierItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.component_courier_item_view, null, false);
    }

    @NonNull
    public static ComponentCourierItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_courier_item_view, root, attachToRoot);
    }

    /**
     * Gives the binding for a view that was already inflated from this layout.
     */
    public static ComponentCourierItemViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
