/*
 * Declares the binding for the one-button layout_neighborhood_index_values layout. It has four
 * public variables (a show-state type, a buyer report, an add/remove type and a title) that the
 * concrete binding's setters fill. Inflation and binding go through DataBindingUtil, which picks
 * that concrete class from the layout id.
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
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;

/**
 * The views of the layout_neighborhood_index_values layout.
 */
public abstract class LayoutNeighborhoodIndexValuesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button detailActionButton;

    /**
     * These variables are public and have no getters, so callers read the fields directly.
     * Assigning a field directly sets no dirty bit and asks for no rebind, so use the setters to
     * change what is shown.
     */
    @Nullable
    public ShowStateType showStateType;

    @Nullable
    public BuyerReport report;

    @Nullable
    public AddRemoveType addRemoveType;

    @Nullable
    public String title;

    /**
     * localFieldCount goes to ViewDataBinding, and the button comes from the subclass, which finds
     * it by id.
     */
    protected LayoutNeighborhoodIndexValuesBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button detailActionButton) {
        super(bindingComponent, root, localFieldCount);
        this.detailActionButton = detailActionButton;
    }

    public abstract void setShowStateType(@Nullable ShowStateType showStateType);

    public abstract void setReport(@Nullable BuyerReport report);

    public abstract void setAddRemoveType(@Nullable AddRemoveType addRemoveType);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static LayoutNeighborhoodIndexValuesBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so the caller adds getRoot() to a container.
        return DataBindingUtil.inflate(inflater, R.layout.layout_neighborhood_index_values, null, false);
    }

    @NonNull
    public static LayoutNeighborhoodIndexValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot true also adds the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_neighborhood_index_values, root, attachToRoot);
    }

    public static LayoutNeighborhoodIndexValuesBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
