/*
 * Declares the binding for a list row whose only view is a TourListItemView, exposed as item. The
 * static bind methods attach a binding to a view inflated from R.layout.Ub.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.list.TourListItemView;

public abstract class ItemAreaListItemHolderBinding extends ViewDataBinding {

    //~ Instance fields ==========================================================================================================================================================


    public final TourListItemView item;

    //~ Constructors =============================================================================================================================================================


    public ItemAreaListItemHolderBinding( Object bindingComponent, View root, int localFieldCount, TourListItemView item ) {
        super( bindingComponent, root, localFieldCount );
        this.item = item;
    }

    //~ Methods ==================================================================================================================================================================


    public static ItemAreaListItemHolderBinding bind( View view ) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemAreaListItemHolderBinding bind( View view, Object component ) {
        // The cast assumes the view was inflated from R.layout.Ub.
        return (ItemAreaListItemHolderBinding) bind( component, view, R.layout.Ub );
    }
}
