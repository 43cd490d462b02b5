/*
 * Abstract binding for the data-permission screen that holds a button, title, subtitle, body and
 * footer text views, and a DataPermissionViewModel field. The constructor stores the views as
 * passed. Subclasses implement setViewModel, while getViewModel here just returns the field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionViewModel;

public abstract class DataPermissionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    public DataPermissionViewModel viewModel;
    public DataPermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable DataPermissionViewModel viewModel);

    /**
     * Returns null until a view model has been stored, since nothing in this class assigns the
     * field.
     */
    @Nullable
    public DataPermissionViewModel getViewModel() {
        return viewModel;
    }

}
