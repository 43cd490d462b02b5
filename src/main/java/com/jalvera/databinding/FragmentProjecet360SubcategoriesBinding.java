/*
 * Base binding for the Project 360 subcategories layout: it holds the RecyclerView and title
 * TextView handed over by the subclass, plus a nullable view model. setViewModel and getViewModel
 * are abstract, and the subclass implements them around the viewModel field.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;

public abstract class FragmentProjecet360SubcategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    @Nullable
    public Project360ServicesViewModel viewModel;

    public FragmentProjecet360SubcategoriesBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView
        , @NonNull TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable Project360ServicesViewModel ViewModel);

    public abstract Project360ServicesViewModel getViewModel();
}
