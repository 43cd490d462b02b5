/*
 * Declares the abstract data-binding base for a demand-detail screen with two buttons, an image, a
 * ConstraintLayout, a FrameLayout, a TabLayout and a ViewPager, bound to a DemandDetailViewModel.
 * The constructor only stores the views it is handed, in the order of its parameters, so a
 * subclass must pass them in that order. The view model is exposed through abstract accessors.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel;

public abstract class ActivityDemandDetailBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final ConstraintLayout constraintLayout;
    public final AppCompatButton secondButton;
    public final AppCompatImageView imageView;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Stays null until a subclass's setViewModel stores it; getViewModel returns it.
     */
    public DemandDetailViewModel viewModel;

    public ActivityDemandDetailBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, FrameLayout frameLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.firstButton = appCompatButton;
        this.constraintLayout = constraintLayout;
        this.secondButton = appCompatButton2;
        this.imageView = appCompatImageView;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind, as the other bindings
     * shown here do.
     */
    public abstract void setViewModel(DemandDetailViewModel demandDetailViewModel);

    public abstract DemandDetailViewModel getViewModel();
}
