/*
 * Base type for the empty-state price-history row, holding its single text view. The static bind
 * methods attach a binding to a view that has already been inflated.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class RowPriceHistoryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    public RowPriceHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }

    public static RowPriceHistoryEmptyBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, then delegates to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowPriceHistoryEmptyBinding bind(@NonNull View view, Object component) {
        // Passes layout R.layout.fi to ViewDataBinding.bind and casts the returned binding to this
        // type.
        return (RowPriceHistoryEmptyBinding)bind(component, view, R.layout.fi);
    }
}
