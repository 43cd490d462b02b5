/*
 * Declares the button, input field and its TextInputLayout of the edit-with-button item as final
 * fields, and inflates its layout through the data binding library. Both inflate overloads end in
 * inflateInternal with one fixed layout id. The three-argument overload supplies the default
 * binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

public abstract class ViewSicilyEditWithButtonDetailItemBinding extends ViewDataBinding {
    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final AppCompatImageView button;

    /**
     * The parameters come in the order button, input, inputLayout, which is the reverse of the
     * field order, so callers must pass the views in this order.
     */
    public ViewSicilyEditWithButtonDetailItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView button,
            TextInputEditText input,
            TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public static ViewSicilyEditWithButtonDetailItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSicilyEditWithButtonDetailItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only if the library maps this layout to a binding of this type.
        // attachToRoot decides whether the inflated view is added to root.
        return (ViewSicilyEditWithButtonDetailItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_sicily_edit_with_button_detail_item, root, attachToRoot,
                        bindingComponent);
    }
}
