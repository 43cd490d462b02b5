/*
 * Declares the binding for the item_tour_classified layout, with two image views and a
 * TourClassifiedsUIModel variable. bind attaches to a view that is already inflated, using the
 * default component when none is given. The subclass implements setModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedsUIModel;

public abstract class ItemTourClassifiedBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatImageView badgeImage;
    /**
     * Holds the model last passed to setModel, for the subclass to bind.
     */
    public TourClassifiedsUIModel mModel;

    public ItemTourClassifiedBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconImage
            , AppCompatImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    public static ItemTourClassifiedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTourClassifiedBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from item_tour_classified.
        return (ItemTourClassifiedBinding) ViewDataBinding.bind(component, view, R.layout.item_tour_classified);
    }

    public abstract void setModel(TourClassifiedsUIModel Model);

}
