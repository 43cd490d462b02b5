/*
 * Abstract binding for the tour "my classified" layout: it exposes an action button, a container
 * layout, a view pager and a tab layout, and holds three view model fields whose setters
 * subclasses implement.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentTourMyClassifiedBinding extends androidx.databinding.ViewDataBinding {
    public com.jalvera.arch.ui.pro.revt.tour.TourViewModel mTourViewModel;
    public com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel mMyClassifiedViewModel;

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.FrameLayout containerLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Same type as mTourViewModel; which of the two the parent setter fills is left to the
     * subclass.
     */
    protected com.jalvera.arch.ui.pro.revt.tour.TourViewModel mViewModel;


    /**
     * Only stores the four views passed in; the field count goes straight to ViewDataBinding.
     */
    public FragmentTourMyClassifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.FrameLayout containerLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setParentViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel);
    public abstract void setMyClassifiedViewModel(com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel myClassifiedViewModel);
}
