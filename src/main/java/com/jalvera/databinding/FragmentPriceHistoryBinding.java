/*
 * Base binding for the price-history layout: it holds the single RecyclerView handed over by a
 * subclass constructor and forwards the component, root and local field count to ViewDataBinding.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentPriceHistoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentPriceHistoryBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
