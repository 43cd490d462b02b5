/*
 * Declares a binding that exposes one RecyclerView and a public nullable view-model field, and
 * leaves the view-model accessors abstract for a subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;

/**
 * Binding of fragment_project360_categories: the list of a 360 page's categories and the view
 * model that fills it.
 */
public abstract class FragmentProject360CategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView services360CategoriesRecyclerView;

    /**
     * Public and non-final, so it can be written directly without going through setViewModel.
     */
    @Nullable
    public Project360ServicesViewModel viewModel;

    public FragmentProject360CategoriesBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView services360CategoriesRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given; this class sets no adapter on the recycler view.
        this.services360CategoriesRecyclerView = services360CategoriesRecyclerView;
    }

    public abstract void setViewModel(@Nullable Project360ServicesViewModel ViewModel);

    /**
     * Abstract getter; the subclass decides whether it returns the viewModel field.
     */
    public abstract Project360ServicesViewModel getViewModel();
}
