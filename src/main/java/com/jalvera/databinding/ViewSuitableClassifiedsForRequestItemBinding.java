/*
 * Abstract data-binding class for a list item that shows one suitable classified for a request,
 * with a container, thumbnail, title, location and price view plus the bound item. The inflate
 * overloads hand the layout resource to ViewDataBinding.inflateInternal, which builds the concrete
 * Impl subclass and runs its constructor. Callers then pass data through setItem, whose override
 * marks the binding dirty so the next executeBindings pass fills the views.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem;

public abstract class ViewSuitableClassifiedsForRequestItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final AppCompatTextView location;
    public final AppCompatTextView price;
    /**
     * Holds the last value given to setItem; when it is null, the views are bound with null text
     * and a null image URL.
     */
    public SuitableClassifiedsForRequestResponseItem mItem;
    public final TextView title;

    public abstract void setItem(SuitableClassifiedsForRequestResponseItem suitableClassifiedsForRequestResponseItem);

    public ViewSuitableClassifiedsForRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container2, ImageView image2, AppCompatTextView location2, AppCompatTextView price2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.image = image2;
        this.location = location2;
        this.price = price2;
        this.title = title2;
    }

    /**
     * Uses the default binding component held by DataBindingUtil, so component-scoped binding
     * adapters fall back to the default ones.
     */
    public static ViewSuitableClassifiedsForRequestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSuitableClassifiedsForRequestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout's binding class is this type; with attachToRoot true
        // the inflated view is also added to root.
        return (ViewSuitableClassifiedsForRequestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Zl, root, attachToRoot, component);
    }
}
