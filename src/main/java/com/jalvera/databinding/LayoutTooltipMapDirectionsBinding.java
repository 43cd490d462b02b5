/*
 * Abstract data-binding for a map-directions tooltip that exposes only an anchor view, which the
 * subclass supplies through the constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTooltipMapDirectionsBinding extends ViewDataBinding {

    public final View anchorView;

    public LayoutTooltipMapDirectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View anchorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
    }
}
