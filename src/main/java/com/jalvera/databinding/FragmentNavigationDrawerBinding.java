/*
 * Types a drawer layout as a RecyclerView list plus an included header binding, and offers static
 * inflate helpers. Both helpers inflate R.layout.m9 with no parent and without attaching, so the
 * caller must add getRoot() to a container itself. inflate falls back to the default binding
 * component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentNavigationDrawerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView drawerList;
    @NonNull
    public final NavigationDrawerProHeaderBinding drawerHeader;

    public FragmentNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView drawerList
        , NavigationDrawerProHeaderBinding drawerHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerList = drawerList;
        this.drawerHeader = drawerHeader;
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNavigationDrawerBinding) inflateInternal(inflater, R.layout.m9, null, false, bindingComponent);
    }
}
