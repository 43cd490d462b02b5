/*
 * Declares the binding for a card with an icon, a count text and a label text, holding the three
 * views and the count, highlighted and label variables as public fields. Its abstract setters are
 * overridden by the implementing class to record a dirty bit and schedule a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorsPerHourTotalViewsBinding extends ViewDataBinding {


    public abstract void setHighlighted(java.lang.Boolean highlighted);
    public abstract void setLabel(java.lang.String label);
    public abstract void setCount(java.lang.Integer count);



    public ItemVisitorsPerHourTotalViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView countView, androidx.appcompat.widget.AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.countView = countView;
        this.labelView = labelView;
    }

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView countView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    /**
     * Boxed types let each variable be null; the implementing class treats a null highlighted as
     * false.
     */
    public java.lang.Integer count;
    public java.lang.Boolean highlighted;
    public java.lang.String label;

}
