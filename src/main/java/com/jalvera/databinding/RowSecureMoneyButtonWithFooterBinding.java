/*
 * Base type for a secure-money button row: it keeps the root SecureMoneyButtonWithFooterView as
 * buttonView and the current view data in mViewData. The concrete binding implements setViewData,
 * which stores the data and schedules a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterView;
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData;

public abstract class RowSecureMoneyButtonWithFooterBinding extends ViewDataBinding {
    @NonNull
    public final SecureMoneyButtonWithFooterView buttonView;
    public SecureMoneyButtonWithFooterViewData mViewData;

    public RowSecureMoneyButtonWithFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SecureMoneyButtonWithFooterView buttonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
    }

    public abstract void setViewData(@Nullable SecureMoneyButtonWithFooterViewData ViewData);
}
