/*
 * Declares the check box and two texts of the agreement link item as final fields, and inflates
 * its layout through the data binding library. Both inflate overloads end in inflateInternal with
 * one fixed layout id. The three-argument overload supplies the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewSicilyAgreementLinkClassifiedDetailItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView linkText;

    public final AppCompatTextView titleText;

    /**
     * The parameters come in the order checkBox, titleText, linkText, which differs from the field
     * order, so callers must pass the views in this order.
     */
    public ViewSicilyAgreementLinkClassifiedDetailItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView titleText,
            AppCompatTextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.linkText = linkText;
    }

    public static ViewSicilyAgreementLinkClassifiedDetailItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSicilyAgreementLinkClassifiedDetailItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only if the library maps this layout to a binding of this type.
        // attachToRoot decides whether the inflated view is added to root.
        return (ViewSicilyAgreementLinkClassifiedDetailItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_sicily_agreement_link_classified_detail_item, root, attachToRoot,
                        bindingComponent);
    }
}
