/*
 * Declares the icon and label of the info item as final fields, and inflates its layout through
 * the data binding library. Both inflate overloads end in inflateInternal with one fixed layout
 * id. The three-argument overload supplies the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewSicilyInfoDetailItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    /**
     * The parameters follow the field order: icon, then label.
     */
    public ViewSicilyInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView icon,
                                           AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ViewSicilyInfoDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSicilyInfoDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the library maps this layout to a binding of this type.
        return (ViewSicilyInfoDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sicily_info_detail_item, root, attachToRoot, bindingComponent);
    }
}
