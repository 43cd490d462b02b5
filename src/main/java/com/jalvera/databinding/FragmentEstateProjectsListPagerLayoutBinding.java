/*
 * Declares the two views of a pager page, a layout shown when the list is empty and the list
 * itself, plus the two values, a count and a load state, that decide which of them is visible.
 * Subclasses supply the setters, which store into mCount and mState and schedule a rebind; the
 * getters return what was last set, or null before any call. The static methods either inflate the
 * layout or bind one already inflated, and return the concrete binding behind this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the fragment_estate_projects_list_pager_layout layout and the variables the screen sets on it.
 */
public abstract class FragmentEstateProjectsListPagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setCount runs; the generated subclass treats null the same as zero when choosing
     * the empty layout.
     */
    @Nullable
    protected java.lang.Long mCount;

    @Nullable
    protected com.jalvera.arch.data.DataState mState;

    protected FragmentEstateProjectsListPagerLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setCount(@Nullable java.lang.Long count);

    @Nullable
    public java.lang.Long getCount() {
        return mCount;
    }

    public abstract void setState(@Nullable com.jalvera.arch.data.DataState state);

    @Nullable
    public com.jalvera.arch.data.DataState getState() {
        return mState;
    }

    @NonNull
    public static FragmentEstateProjectsListPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is not attached and gets no layout params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_estate_projects_list_pager_layout, null, false);
    }

    @NonNull
    public static FragmentEstateProjectsListPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_estate_projects_list_pager_layout, root, attachToRoot);
    }

    public static FragmentEstateProjectsListPagerLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
