/*
 * Binding for the seller_report_user_statistics layout, exposing one view, the RelativeLayout with
 * that id, and no variables.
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
 * The views of the seller_report_user_statistics layout.
 */
public abstract class SellerReportUserStatisticsBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so it is the same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.RelativeLayout businessActivityPriceSuggestionTitleRl;

    protected SellerReportUserStatisticsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout businessActivityPriceSuggestionTitleRl) {
        super(bindingComponent, root, localFieldCount);
        this.businessActivityPriceSuggestionTitleRl = businessActivityPriceSuggestionTitleRl;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored and the view is left unattached.
     */
    @NonNull
    public static SellerReportUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.seller_report_user_statistics, null, false);
    }

    @NonNull
    public static SellerReportUserStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.seller_report_user_statistics, root, attachToRoot);
    }

    /**
     * Returns the binding already on the view, or makes one; the view must have been inflated from
     * this layout.
     */
    public static SellerReportUserStatisticsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
