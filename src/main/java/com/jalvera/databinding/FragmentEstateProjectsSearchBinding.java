/*
 * Declares the one list view of the search layout and the view model the screen hands to it. The
 * subclass provides setViewModel, which stores into mViewModel; getViewModel returns that value,
 * or null until it is set. inflate creates the layout, with or without a parent, and bind wraps a
 * view already inflated from it; each returns the concrete binding generated for this layout.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the fragment_estate_projects_search layout and the variables the screen sets on it.
 */
public abstract class FragmentEstateProjectsSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEstateProject;

    /**
     * Held for getViewModel; executeBindings in the generated subclass only clears flags and reads
     * nothing from it.
     */
    @Nullable
    protected com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel mViewModel;

    protected FragmentEstateProjectsSearchBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvEstateProject) {
        super(bindingComponent, root, localFieldCount);
        this.rvEstateProject = rvEstateProject;
    }

    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEstateProjectsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_estate_projects_search, null, false);
    }

    @NonNull
    public static FragmentEstateProjectsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_estate_projects_search, root, attachToRoot);
    }

    public static FragmentEstateProjectsSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
