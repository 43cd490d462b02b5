/*
 * Declares the data-binding class for the gimbal search list item, holding its single
 * GimbalItemView, with bind entry points that attach a binding to an already inflated view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalItemView;

public abstract class ItemGimbalSearchListItemHolderBinding extends ViewDataBinding {
    @NonNull
    public final GimbalItemView gimbalItemView;

    public ItemGimbalSearchListItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, GimbalItemView gimbalItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gimbalItemView = gimbalItemView;
    }

    @NonNull
    public static ItemGimbalSearchListItemHolderBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGimbalSearchListItemHolderBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding class registered for this layout id, and the cast expects
        // that class to be this type.
        return (ItemGimbalSearchListItemHolderBinding) ViewDataBinding.bind(component, view, R.layout.item_gimbal_search_list_item_holder);
    }
}
