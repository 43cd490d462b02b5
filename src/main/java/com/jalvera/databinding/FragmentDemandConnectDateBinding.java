/*
 * Declares the binding for a layout whose only exposed view is a RecyclerView and inflates it
 * through DataBindingUtil. Both inflate overloads end in inflateInternal with no parent and no
 * attach, so the caller must add the returned root to its own hierarchy.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentDemandConnectDateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDemandConnectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDemandConnectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDemandConnectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on layout R.layout.U7 producing a binding of this type. A null parent
        // means no parent layout params are applied at inflation.
        return (FragmentDemandConnectDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.U7, null, false, component);
    }
}
