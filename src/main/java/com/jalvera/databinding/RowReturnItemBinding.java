/*
 * Base type for a return-item row that keeps its view data in mViewData; it holds no view
 * references and declares no setter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData;

public abstract class RowReturnItemBinding extends ViewDataBinding {
    public ReturnItemViewData mViewData;

    public RowReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
