/*
 * Declares the binding for a user row in a usage report, with userName and isSelected variables
 * whose setters a concrete subclass must supply. The two inflate overloads create the row's view
 * from layout R.layout.fe and return the binding attached to it, and the shorter one passes the
 * default component.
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

public abstract class ItemUsageReportUsersBinding extends ViewDataBinding {

    public String userName;

    /**
     * Both selection fields start null, and neither is written in this class.
     */
    public Boolean isSelected;
    @Nullable
    protected Boolean mSelected;


    public ItemUsageReportUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUsageReportUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component has been set, and that null
        // is passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUsageReportUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUsageReportUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fe, root, attachToRoot, component);
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setUserName(@Nullable String userName);
}
