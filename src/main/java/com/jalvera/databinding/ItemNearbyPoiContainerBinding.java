/*
 * Abstract binding for a layout whose only exposed view is a LinearLayout container. It declares
 * no variables. The static inflate methods create it from the layout resource, optionally under a
 * parent ViewGroup.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemNearbyPoiContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public ItemNearbyPoiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ItemNearbyPoiContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyPoiContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and root may be null.
        return ViewDataBinding.<ItemNearbyPoiContainerBinding>inflateInternal(inflater, R.layout.ld, root, attachToRoot, component);
    }

}
