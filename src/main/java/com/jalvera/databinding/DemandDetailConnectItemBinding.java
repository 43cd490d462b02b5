/*
 * Declares the typed binding for the connect item layout, exposing a label text view, a value text
 * view and the bound DemandCommunicationItem. Its static bind methods attach the binding to an
 * already inflated view using the given or the default binding component. The concrete subclass
 * implements setItem, getItem and the text updates.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.demand.DemandCommunicationItem;

public abstract class DemandDetailConnectItemBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public DemandCommunicationItem item;

    public DemandDetailConnectItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelText,
            AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setItem(DemandCommunicationItem item);

    public abstract DemandCommunicationItem getItem();

    public static DemandDetailConnectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandDetailConnectItemBinding bind(View view, Object bindingComponent) {
        // Binding goes through the demand_detail_connect_item layout id, and the returned binding
        // is cast to this type.
        return (DemandDetailConnectItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.demand_detail_connect_item);
    }
}
