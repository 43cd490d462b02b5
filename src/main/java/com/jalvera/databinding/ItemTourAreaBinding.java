/*
 * Declares the binding for the item_tour_area layout, whose only view is a TourAreaView. bind
 * attaches to a view that is already inflated instead of inflating one. The overload without a
 * component uses the default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaView;

public abstract class ItemTourAreaBinding extends ViewDataBinding {
    public final TourAreaView tourArea;

    public ItemTourAreaBinding(Object bindingComponent, View root, int localFieldCount
            , TourAreaView tourArea) {
        super(bindingComponent, root, localFieldCount);
        this.tourArea = tourArea;
    }

    public static ItemTourAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTourAreaBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from item_tour_area.
        return (ItemTourAreaBinding) ViewDataBinding.bind(component, view, R.layout.item_tour_area);
    }

}
