/*
 * Declares the views of the store screen layout, plus the StoreViewModel it shows. The views run
 * from the app bar, toolbar and recycler view to the logo, name, subtitle and tenure text views
 * and the share and edit buttons. The constructor only stores the views it is handed; a subclass
 * decides which array slot feeds each one and implements setViewModel. The static bind methods
 * wrap an already inflated view through DataBindingUtil's default component or a supplied one, for
 * layout R.layout.jj, and cast the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.StoreViewModel;

public abstract class StoreFragmentBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    public final androidx.appcompat.widget.AppCompatImageView editButton;
    public final androidx.appcompat.widget.AppCompatImageView logoView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView tenureView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the model given to setViewModel, which subclasses read when they rebind; it is null
     * until a model is set.
     */
    public StoreViewModel mViewModel;
    public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatImageView shareButton, androidx.appcompat.widget.AppCompatImageView editButton, androidx.appcompat.widget.AppCompatImageView logoView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView tenureView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.logoView = logoView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.tenureView = tenureView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(StoreViewModel viewModel);
    public static StoreFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed through untouched, so bind(view) is the same call with the
     * default component.
     */
    public static StoreFragmentBinding bind(View view, Object component) {
        return (StoreFragmentBinding)bind(component, view, R.layout.jj);
    }
}
