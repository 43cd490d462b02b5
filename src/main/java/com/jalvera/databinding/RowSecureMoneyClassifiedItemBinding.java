/*
 * Base type for a secure-money classified-item row that keeps its view data in mViewData and
 * leaves setViewData for the concrete binding to implement.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData;

public abstract class RowSecureMoneyClassifiedItemBinding extends ViewDataBinding {
    public SecureMoneyClasssifiedItemViewData mViewData;

    public RowSecureMoneyClassifiedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewData(@Nullable SecureMoneyClasssifiedItemViewData ViewData);
}
