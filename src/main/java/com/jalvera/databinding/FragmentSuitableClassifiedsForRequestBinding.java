/*
 * Base binding for a layout with one RecyclerView and a DataState variable; the subclass supplies
 * setDataState and the rebinding logic.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.DataState;

public abstract class FragmentSuitableClassifiedsForRequestBinding extends ViewDataBinding {
    public DataState dataState;
    public final RecyclerView recyclerView;
    // The fragment names the list rcvClassifiedsItems.
    public final RecyclerView rcvClassifiedsItems;

    public FragmentSuitableClassifiedsForRequestBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        // Both fields hold the same RecyclerView instance passed in, so either name reaches the
        // same view.
        this.rcvClassifiedsItems = recyclerView;
    }

    public abstract void setDataState(DataState dataState);
}
