/*
 * Declares the list view of the featured category result layout and a load state the screen can
 * set on it. The subclass provides setState, which stores into mState; getState reads it back and
 * returns null until the state is first set. The static methods inflate the layout, with or
 * without a parent, or bind a view already inflated from it.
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
 * The views of the fragment_featured_category_result layout and the variables the screen sets on it.
 */
public abstract class FragmentFeaturedCategoryResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Kept for getState; executeBindings in the generated subclass does not read it.
     */
    @Nullable
    protected com.jalvera.arch.data.DataState mState;

    protected FragmentFeaturedCategoryResultBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setState(@Nullable com.jalvera.arch.data.DataState state);

    @Nullable
    public com.jalvera.arch.data.DataState getState() {
        return mState;
    }

    @NonNull
    public static FragmentFeaturedCategoryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_featured_category_result, null, false);
    }

    @NonNull
    public static FragmentFeaturedCategoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_featured_category_result, root, attachToRoot);
    }

    public static FragmentFeaturedCategoryResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
