/*
 * Holds references to a store content layout's image, container, title and description, plus a
 * StoreDetails variable that subclasses set through setStoreDetails. The inflate overloads create
 * the layout and return it as this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.account.store.response.StoreDetails;

public abstract class FragmentStoreContentBinding extends ViewDataBinding {

    /**
     * Backing field for the StoreDetails variable that subclasses read and write through the
     * abstract accessors.
     */
    public StoreDetails mStoreDetails;

    @NonNull
    public final ImageView storeImageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * i2 is passed to ViewDataBinding as the count of observed fields, and the four views are
     * stored in parameter order.
     */
    public FragmentStoreContentBinding(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i2);
        this.storeImageView = imageView;
        this.contentLayout = linearLayout;
        this.titleTextView = appCompatTextView;
        this.descriptionTextView = textView;
    }

    @NonNull
    public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.La through ViewDataBinding.inflateInternal and casts the result.
        // attachToRoot decides whether the new view is added to root.
        return (FragmentStoreContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.La, root, attachToRoot, component);
    }

    public abstract void setStoreDetails(@Nullable StoreDetails storeDetails);

    public abstract StoreDetails getStoreDetails();
}
