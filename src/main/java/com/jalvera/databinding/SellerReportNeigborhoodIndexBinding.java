/*
 * Declares the binding for the seller_report_neigborhood_index layout. It exposes no views or
 * variables, only ways to inflate the layout or to attach to one already inflated, and
 * DataBindingUtil supplies the concrete subclass.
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
 * The views of the seller_report_neigborhood_index layout.
 */
public abstract class SellerReportNeigborhoodIndexBinding extends ViewDataBinding {

    /**
     * The subclass passes a localFieldCount of 0, since the layout observes no fields.
     */
    protected SellerReportNeigborhoodIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static SellerReportNeigborhoodIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view is left
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.seller_report_neigborhood_index, null, false);
    }

    @NonNull
    public static SellerReportNeigborhoodIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.seller_report_neigborhood_index, root, attachToRoot);
    }

    public static SellerReportNeigborhoodIndexBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
