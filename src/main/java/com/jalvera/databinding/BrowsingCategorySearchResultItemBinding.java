/*
 * Gives typed access to the views of a browsing category search result item: an image, a store
 * badge and texts for title, price, location and project tag. It declares no binding variables, so
 * nothing is bound by expressions and the views are only exposed.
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
 * The views of the browsing_category_search_result_item layout.
 */
public abstract class BrowsingCategorySearchResultItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView location;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.widget.TextView projectTag;

    @NonNull
    public final android.widget.ImageView storeBadge;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Stores the six views handed over by the concrete binding, in parameter order.
     */
    protected BrowsingCategorySearchResultItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image, android.widget.TextView location, android.widget.TextView price, android.widget.TextView projectTag, android.widget.ImageView storeBadge, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.location = location;
        this.price = price;
        this.projectTag = projectTag;
        this.storeBadge = storeBadge;
        this.title = title;
    }

    /**
     * Inflates with no parent, so the caller attaches the root view.
     */
    @NonNull
    public static BrowsingCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.browsing_category_search_result_item, null, false);
    }

    /**
     * root gives layout params; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static BrowsingCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.browsing_category_search_result_item, root, attachToRoot);
    }

    /**
     * Returns the binding already attached to the view if there is one.
     */
    public static BrowsingCategorySearchResultItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
