/*
 * Declares the binding for a detail layout with a tab bar, a list and two buttons, holding each
 * view in a final field set once by the constructor. It declares no variables, so a subclass only
 * has to map views to these fields.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEstateProjectsDetailLayoutBinding extends ViewDataBinding {

    // bindings
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    /**
     * The argument order here must match the casts the subclass makes from its bindings array.
     */
    public FragmentEstateProjectsDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , RecyclerView recyclerView
        , TabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

}
