/*
 * Abstract binding for the tour list layout: it exposes the view pager and tab layout found in the
 * layout and holds two view model fields whose setters are left to subclasses.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentTourListBinding extends androidx.databinding.ViewDataBinding {
    public com.jalvera.arch.ui.pro.revt.tour.TourViewModel mTourViewModel;
    public com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel mViewModel;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Stores the views already located by the subclass; the field count goes straight to
     * ViewDataBinding.
     */
    public FragmentTourListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setTourViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel);
    public abstract void setListViewModel(com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel listViewModel);
}
