/*
 * Holds the FrameLayout map container and a NearestCouriersViewModel field. setViewModel is
 * abstract, and getViewModel returns the stored value, which is null until one is set.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel;

public abstract class FragmentNearestCouriersMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContainer;
    /**
     * Written by the implementation's setViewModel; the implementation's executeBindings never
     * reads it.
     */
    public NearestCouriersViewModel mViewModel;

    public FragmentNearestCouriersMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
    }

    public abstract void setViewModel(@Nullable NearestCouriersViewModel viewModel);

    public NearestCouriersViewModel getViewModel() {
        return mViewModel;
    }
}
