/*
 * Holds typed references to a MapView, a ViewPager and a TabLayout, taken in that order from the
 * implementation's constructor and kept in final fields. It has no variables and no static
 * factories.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNearbyClassifiedsMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ViewPager classifiedsPager;
    @NonNull
    public final TabLayout classifiedsTabs;

    public FragmentNearbyClassifiedsMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView
        , ViewPager classifiedsPager
        , TabLayout classifiedsTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.classifiedsPager = classifiedsPager;
        this.classifiedsTabs = classifiedsTabs;
    }
}
