/*
 * Base binding for a layout with a single text view, held in textView. The two bind methods attach
 * an existing root view to that layout, either with the default binding component or with one
 * supplied by the caller.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class MarketReportFragmentCriteriaItemBinding extends ViewDataBinding {

    public MarketReportFragmentCriteriaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public final AppCompatTextView textView;
    public static MarketReportFragmentCriteriaItemBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with layout R.layout.ff and casts the result to this type.
     */
    public static MarketReportFragmentCriteriaItemBinding bind(View root, Object bindingComponent) {
        return (MarketReportFragmentCriteriaItemBinding)bind(bindingComponent, root, R.layout.ff);
    }
}
