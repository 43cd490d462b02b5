/*
 * Declares the views and the view model slot of the digital authentication data binding. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * the two image views, the frame container and the root layout it is given. The view model is kept
 * in mViewModel, and the abstract setViewModel leaves to the subclass how setting it leads to a
 * rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel;

public abstract class ActivityDigitalAuthenticationBinding extends ViewDataBinding {

    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout rootLayout;

    public DigitalAuthenticationViewModel mViewModel;

    public ActivityDigitalAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImageView
        , AppCompatImageView secondImageView
        , FrameLayout frameContainer
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(DigitalAuthenticationViewModel viewModel);
}
