/*
 * Declares typed references for a row layout and the OtherListItem variable it displays: two image
 * views, a text view and two plain views. FragmentAccountMembershipItemBindingImpl implements
 * setItem and the rebinding logic. The static bind methods attach the binding to an already
 * inflated view of layout R.layout.N6, and getItem returns whatever setItem last stored in mItem.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.account.base.entity.OtherListItem;

public abstract class FragmentAccountMembershipItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    @NonNull
    public final android.widget.ImageView trailingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    public OtherListItem mItem;

    /**
     * _localFieldCount is the number of observable registration slots ViewDataBinding reserves.
     * The views arrive in the order the subclass pulls them from its bindings array and are stored
     * by name.
     */
    public FragmentAccountMembershipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leadingIcon
        , android.widget.ImageView trailingIcon, androidx.appcompat.widget.AppCompatTextView titleView
        , android.view.View dividerTop, android.view.View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setItem(@Nullable OtherListItem item);

    public OtherListItem getItem() {
        return mItem;
    }
    public static FragmentAccountMembershipItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountMembershipItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountMembershipItemBinding)bind(component, view, R.layout.N6);
    }
}
