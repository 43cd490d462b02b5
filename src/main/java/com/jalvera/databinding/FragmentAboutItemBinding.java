/*
 * Base binding type for one row of the about list. It holds an icon, two plain views and the row's
 * OtherListItem. bind and bindWithComponent attach this binding to an already inflated view of the
 * row layout, and implementations decide how setItem updates the row.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.account.base.entity.OtherListItem;

public abstract class FragmentAboutItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * The row's current item; it is written by the implementation's setItem and may be null.
     */
    @Nullable
    public OtherListItem mItem;
    @NonNull
    public final View v2;
    @NonNull
    public final View v1;

    /**
     * Views are positional: iconView, then v2, then v1, and both View parameters can be swapped
     * without a compile error.
     */
    public FragmentAboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView iconView, View v2, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.v2 = v2;
        this.v1 = v1;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static FragmentAboutItemBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the item and schedule the row to rebind.
     */
    public abstract void setItem(@Nullable OtherListItem item);

    @NonNull
    public static FragmentAboutItemBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Binds to an existing view rather than inflating a new one, and casts the binding built
        // for that layout to this type.
        return (FragmentAboutItemBinding) ViewDataBinding.bind(component, root, R.layout.L6);
    }
}
