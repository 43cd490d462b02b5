/*
 * Declares the abstract data-binding base for a screen with a TabLayout and a ViewPager, with no
 * bound variables; the constructor just stores both views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCreatedReportsBinding extends ViewDataBinding {
    public final TabLayout reportsTabLayout;
    public final ViewPager reportsViewPager;

    public ActivityCreatedReportsBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.reportsTabLayout = tabLayout;
        this.reportsViewPager = viewPager;
    }
}
