/*
 * Declares the title and value text views of a comparison row and its two bindable variables,
 * basic data and a view contract, whose setters a subclass must implement.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewClassifiedComparisonBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView valueText;

    @Bindable
    public com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData mBasicData;
    @Bindable
    public com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract mViewContract;

    /**
     * Views arrive as titleText then valueText.
     */
    public ViewClassifiedComparisonBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setBasicData(@Nullable com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData BasicData);

    public abstract void setViewContract(@Nullable com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract ViewContract);
}
