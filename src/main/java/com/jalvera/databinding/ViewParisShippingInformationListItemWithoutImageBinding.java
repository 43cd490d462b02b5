/*
 * Gives typed access to the single text view of a shipping-information item that has no image, and
 * holds the model it shows. Callers get an instance from inflate or bind and then call setModel.
 * The concrete subclass turns that call into a scheduled pass that writes the model's text.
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

/**
 * The views of the view_paris_shipping_information_list_item_without_image layout and the variables the screen sets on it.
 */
public abstract class ViewParisShippingInformationListItemWithoutImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView text;

    /**
     * The model last given to setModel, or null. getModel returns it unchanged.
     */
    @Nullable
    protected com.jalvera.model.paris.entity.ParisShippingInformaionListModel mModel;

    protected ViewParisShippingInformationListItemWithoutImageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setModel(@Nullable com.jalvera.model.paris.entity.ParisShippingInformaionListModel model);

    @Nullable
    public com.jalvera.model.paris.entity.ParisShippingInformaionListModel getModel() {
        return mModel;
    }

    /**
     * No parent is passed, so the inflated root stays detached and takes no layout parameters from
     * a container.
     */
    @NonNull
    public static ViewParisShippingInformationListItemWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_paris_shipping_information_list_item_without_image, null, false);
    }

    @NonNull
    public static ViewParisShippingInformationListItemWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_paris_shipping_information_list_item_without_image, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ViewParisShippingInformationListItemWithoutImageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
