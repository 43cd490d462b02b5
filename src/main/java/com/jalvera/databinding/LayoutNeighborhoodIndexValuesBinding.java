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
 * The views of the layout_neighborhood_index_values layout.
 */
public abstract class LayoutNeighborhoodIndexValuesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button detailActionButton;

    protected LayoutNeighborhoodIndexValuesBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button detailActionButton) {
        super(bindingComponent, root, localFieldCount);
        this.detailActionButton = detailActionButton;
    }

    @NonNull
    public static LayoutNeighborhoodIndexValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_neighborhood_index_values, null, false);
    }

    @NonNull
    public static LayoutNeighborhoodIndexValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_neighborhood_index_values, root, attachToRoot);
    }

    public static LayoutNeighborhoodIndexValuesBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
