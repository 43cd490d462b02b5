/*
 * Declares the binding for a layout that holds a tab bar and a view pager, exposing both as final
 * fields set once by the constructor; it has no variables, so subclasses only map views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEstateProjectsClassifiedsLayoutBinding extends ViewDataBinding {

    // bindings
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentEstateProjectsClassifiedsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager viewPager
        , TabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
