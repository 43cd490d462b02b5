/*
 * Abstract data-binding for a point-of-interest tooltip with a label text and an anchor view, both
 * passed in by the subclass constructor and held in final fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTooltipPoiBinding extends ViewDataBinding {

    public final TextView labelText;

    public final View anchorView;

    public LayoutTooltipPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText, View anchorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.anchorView = anchorView;
    }
}
