/*
 * Holds typed references to a recycler view and an empty-state text view. It also offers static
 * bind helpers that attach a binding to an already inflated view. Both bind overloads route to
 * ViewDataBinding.bind with a fixed layout id; the one-argument form uses the default binding
 * component.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentCategorySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order is recycler view, then empty text, and a subclass must pass its views in
     * that order.
     */
    public FragmentCategorySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static FragmentCategorySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategorySuggestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built, so the view must come from that
        // layout for the cast to hold.
        return (FragmentCategorySuggestionBinding)bind(bindingComponent, view, R.layout.n7);
    }
}
