/*
 * Abstract binding for the tour launch layout: it holds the launch view model in mViewModel and
 * leaves how setLaunchViewModel stores and reacts to it to subclasses.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentTourLaunchBinding extends androidx.databinding.ViewDataBinding {
    public com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel mViewModel;

    public FragmentTourLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLaunchViewModel(com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel launchViewModel);
}
