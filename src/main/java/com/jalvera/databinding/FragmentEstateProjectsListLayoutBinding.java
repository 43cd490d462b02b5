/*
 * Declares the binding for a listing layout with an image, a view pager, a tab bar, a container
 * and a text view, each held in a final field set by the constructor. The static inflate methods
 * build it from the fragment_estate_projects_list_layout resource; the shorter one uses the
 * default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public abstract class FragmentEstateProjectsListLayoutBinding extends ViewDataBinding {

    // bindings
    public final AppCompatImageView imageView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final RelativeLayout container;
    public final AppCompatTextView textView;

    public FragmentEstateProjectsListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , ViewPager viewPager
        , TabLayout tabLayout
        , RelativeLayout container
        , AppCompatTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.container = container;
        this.textView = textView;
    }

    public static FragmentEstateProjectsListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers that have no custom
        // component can use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEstateProjectsListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout maps to this binding type, and attachToRoot decides whether
        // the new view is added to root.
        return (FragmentEstateProjectsListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estate_projects_list_layout, root, attachToRoot, component);
    }

}
