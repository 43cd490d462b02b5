/*
 * Abstract data binding that holds a FavouriteViewPro in mViewModel and offers static bind helpers
 * for an existing view. The one-argument bind uses DataBindingUtil's default component. The
 * two-argument form binds against layout R.layout.C0 and casts the result, so the view must come
 * from that layout.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteViewPro;

public abstract class ActivityFavouriteFragmentProBinding extends ViewDataBinding {

    public FavouriteViewPro mViewModel;

    public ActivityFavouriteFragmentProBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(FavouriteViewPro viewModel);
    public static ActivityFavouriteFragmentProBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavouriteFragmentProBinding bind(View view, Object bindingComponent) {
        return (ActivityFavouriteFragmentProBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.C0);
    }
}
