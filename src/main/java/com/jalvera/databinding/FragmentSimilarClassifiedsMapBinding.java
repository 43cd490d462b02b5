/*
 * Holds typed references to the map, pager and label views of a data-bound layout. A subclass
 * resolves these views from the inflated tree and passes them to the constructor. The constructor
 * also forwards the binding component, root view and observed-field count to ViewDataBinding, and
 * the final fields fix the view set for the binding's lifetime.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;

public abstract class FragmentSimilarClassifiedsMapBinding extends ViewDataBinding {

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView label;

    public FragmentSimilarClassifiedsMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MapView mapView, ViewPager viewPager, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.viewPager = viewPager;
        this.label = label;
    }
}
