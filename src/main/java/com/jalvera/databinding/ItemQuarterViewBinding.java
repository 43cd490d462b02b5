/*
 * Declares the binding for a quarter list item: an image view, a RelativeLayout container, a label
 * and a count view, plus four bound values kept in mquarter, mcount, mposition and mvisible.
 * Subclasses implement the four setters, and getPosition is the only getter defined here. The
 * static inflate methods create the view from item_quarter_view and return its binding, with the
 * default component or an explicit one.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.location.quarter.Quarter;

public abstract class ItemQuarterViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RelativeLayout container;
    public final TextView labelView;
    public final TextView countView;
    public Quarter mquarter;
    public int mcount;
    public int mposition;
    public boolean mvisible;

    public ItemQuarterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , RelativeLayout container
        , TextView labelView
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.labelView = labelView;
        this.countView = countView;
    }
    public abstract void setQuarter(Quarter quarter);

    public abstract void setCount(int count);

    public abstract void setPosition(int position);
    /**
     * Returns mposition as last stored by setPosition, or 0 before any call.
     */
    public int getPosition() {
        return mposition;
    }

    public abstract void setVisible(boolean visible);

    public static ItemQuarterViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuarterViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; the cast expects the
        // binding built for item_quarter_view to be of this type.
        return (ItemQuarterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quarter_view, root, attachToRoot, component);
    }
}
