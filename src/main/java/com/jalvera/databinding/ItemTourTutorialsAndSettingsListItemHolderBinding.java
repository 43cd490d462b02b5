/*
 * Declares the binding for a list row whose root is a single TourTutorialsAndSettingsItemView,
 * exposed as itemView. It has no binding variables, so callers use it only to reach that view
 * after bindView or bindViewDefault attach it to an inflated view of layout R.layout.ee.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.tutorialsandsettings.TourTutorialsAndSettingsItemView;

public abstract class ItemTourTutorialsAndSettingsListItemHolderBinding extends ViewDataBinding {

    @NonNull
    public final TourTutorialsAndSettingsItemView itemView;

    public ItemTourTutorialsAndSettingsListItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TourTutorialsAndSettingsItemView itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
    }

    /**
     * Uses the default component, which is null when none has been set.
     */
    public static ItemTourTutorialsAndSettingsListItemHolderBinding bindViewDefault(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTourTutorialsAndSettingsListItemHolderBinding bindView(@NonNull View view
            , @Nullable Object component) {
        return (ItemTourTutorialsAndSettingsListItemHolderBinding)bind(component, view, R.layout.ee);
    }
}
