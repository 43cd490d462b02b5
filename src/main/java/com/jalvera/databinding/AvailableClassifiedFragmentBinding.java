/*
 * Abstract binding for a fragment layout with a title text, a divider view and a RecyclerView, and
 * no bound variables. The static bind methods attach a binding to a view that is already inflated
 * and cast the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class AvailableClassifiedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    public AvailableClassifiedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatTextView titleText
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
    public static AvailableClassifiedFragmentBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AvailableClassifiedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.d2 tells the library which binding to build for the view; the
        // cast assumes it is this class.
        return (AvailableClassifiedFragmentBinding)bind(component, view, R.layout.d2);
    }
}
