/*
 * Abstract binding for a screen that lists apartment complexes in a RecyclerView and holds two
 * bindable inputs: a list listener and a Resource. The subclass implements both setters and turns
 * their values into view updates.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.publish.address.ApartmentComplexListAdapter;

public abstract class ApartmentComplexSelectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * In the subclass this is handed, possibly null, to the RecyclerView's adapter setup whenever
     * it changes.
     */
    @Bindable
    public ApartmentComplexListAdapter.ApartmentComplexListListener mListener;
    /**
     * Raw Resource type; the subclass reads only its state from it.
     */
    @Bindable
    public Resource mResource;

    public ApartmentComplexSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setListener(@Nullable ApartmentComplexListAdapter.ApartmentComplexListListener listener);

    public abstract void setResource(@Nullable Resource resource);

}
