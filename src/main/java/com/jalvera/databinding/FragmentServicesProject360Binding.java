/*
 * Declares the views and variable of the fragment_services_project360 binding. It holds a
 * RecyclerView reference, which the subclass constructor supplies once, and a view model field. An
 * abstract setter and getter over that field leave to the subclass what setting it triggers.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;

/**
 * Binding of fragment_services_project360: the list of the 360 services and the view
 * model that fills it.
 */
public abstract class FragmentServicesProject360Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerviewServicesMenu;

    /**
     * Public, so code that assigns it directly skips setViewModel. The subclass getter returns
     * whichever value was stored last, and null before any.
     */
    @Nullable
    public Project360ServicesViewModel viewModel;

    public FragmentServicesProject360Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerviewServicesMenu
        ) {
        // The base class has to be set up with the component, the root and the number of watched
        // fields before the final view reference can be stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewServicesMenu = recyclerviewServicesMenu;
    }

    public abstract void setViewModel(@Nullable Project360ServicesViewModel ViewModel);

    public abstract Project360ServicesViewModel getViewModel();
}
