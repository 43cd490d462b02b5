/*
 * Declares the view fields and the view model slot for the shopping list layout, which its
 * concrete binding fills. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view reference. Which view lands in which field depends
 * entirely on the order of the caller's arguments.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final androidx.cardview.widget.CardView firstMonthlyFee;
    public final com.google.android.material.appbar.CollapsingToolbarLayout genericToolbarTitle;
    /**
     * Binding of an included loading layout. It is held as a nested binding rather than a plain
     * view so that its own passes can run along with this one's.
     */
    public final LayoutContentLoadingDefaultBinding layoutContentLoading;
    public final androidx.appcompat.widget.AppCompatImageView pokPoint;
    public final androidx.appcompat.widget.AppCompatImageView pokup;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout secondMonthlyFee;
    public final androidx.recyclerview.widget.RecyclerView shopPackage;
    public final androidx.appcompat.widget.AppCompatTextView thirdMonthlybFee;
    public final androidx.appcompat.widget.AppCompatTextView thirdMonthlyb;
    public final androidx.appcompat.widget.AppCompatTextView totalMonthlyFee;
    /**
     * View model last given to the binding; null until a setter assigns it.
     */
    public com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many objects the subclass will observe. Every view
     * field is final and set once here, so the binding always refers to the single hierarchy it
     * was built from.
     */
    public FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , androidx.cardview.widget.CardView firstMonthlyFee
        , com.google.android.material.appbar.CollapsingToolbarLayout genericToolbarTitle
        , LayoutContentLoadingDefaultBinding layoutContentLoading
        , androidx.appcompat.widget.AppCompatImageView pokPoint
        , androidx.appcompat.widget.AppCompatImageView pokup
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondMonthlyFee
        , androidx.recyclerview.widget.RecyclerView shopPackage
        , androidx.appcompat.widget.AppCompatTextView thirdMonthlybFee
        , androidx.appcompat.widget.AppCompatTextView thirdMonthlyb
        , androidx.appcompat.widget.AppCompatTextView totalMonthlyFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fab = fab;
        this.firstMonthlyFee = firstMonthlyFee;
        this.genericToolbarTitle = genericToolbarTitle;
        this.layoutContentLoading = layoutContentLoading;
        this.pokPoint = pokPoint;
        this.pokup = pokup;
        this.rootLayout = rootLayout;
        this.secondMonthlyFee = secondMonthlyFee;
        this.shopPackage = shopPackage;
        this.thirdMonthlybFee = thirdMonthlybFee;
        this.thirdMonthlyb = thirdMonthlyb;
        this.totalMonthlyFee = totalMonthlyFee;
    }
}
