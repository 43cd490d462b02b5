/*
 * Declares the checkbox, icon and two text views of an agreement info item, with no bound
 * variables. The inflate methods create layout R.layout.Bk through ViewDataBinding.inflateInternal
 * and return it typed as this class.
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

public abstract class ViewAgreementClassifiedInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Views arrive as checkBox, titleText, iconView, descriptionText, not in field order.
     */
    public ViewAgreementClassifiedInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static ViewAgreementClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAgreementClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root; false only uses
        // root for layout parameters.
        return ViewDataBinding.<ViewAgreementClassifiedInfoItemBinding>inflateInternal(inflater, R.layout.Bk, root, attachToRoot, component);
    }

}
