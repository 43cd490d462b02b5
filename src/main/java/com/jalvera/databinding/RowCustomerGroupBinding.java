/*
 * Declares the customer group row's count and title text views and its CategoriesItem variable. A
 * subclass implements setCategory and the binding pass, while getCategory returns the last value
 * stored.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.realestateoffice.entity.CategoriesItem;

public abstract class RowCustomerGroupBinding extends ViewDataBinding {

    public final TextView countView;
    public final TextView titleView;
    /**
     * Holds the category given to setCategory; it is null until then.
     */
    public CategoriesItem mCategory;

    public RowCustomerGroupBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView countView,
            TextView titleView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.titleView = titleView;
    }

    public abstract void setCategory(
            com.jalvera.model.realestateoffice.entity.CategoriesItem Category);

    public CategoriesItem getCategory() {
        return mCategory;
    }
}
