/*
 * Declares the town selection binding, whose only view is the MultipleTownSelectionView itself,
 * and its MultiLocationSelectionUiCallback variable. The abstract setUiCallback leaves storing the
 * callback and requesting a rebind to the subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.arch.ui.search.filter.common.MultiLocationSelectionUiCallback;
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionView;

/**
 * Layout for multiple town selection screen
 */

public abstract class FragmentMultipleTownSelectionBinding extends androidx.databinding.ViewDataBinding {

     public final MultipleTownSelectionView townSelectionView;
    public MultiLocationSelectionUiCallback mUiCallback;

    public FragmentMultipleTownSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleTownSelectionView townSelectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.townSelectionView = townSelectionView;
    }
    public abstract void setUiCallback(MultiLocationSelectionUiCallback UiCallback);
}
