/*
 * Concrete binding for the list row, where the root view is the TourListItemView itself. The
 * constructor maps that one view, clears its tag and marks one dirty bit. executeBindings only
 * clears the flags. setVariable stores nothing, and onFieldChange declines every change.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.view.list.TourListItemView;

public class ItemAreaListItemHolderBindingImpl extends ItemAreaListItemHolderBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, the single view is found through its binding tag.
     */
    public static final SparseIntArray viewIdMap = null;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;

    //~ Constructors =============================================================================================================================================================


    public ItemAreaListItemHolderBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // One slot, holding the root, which is cast to TourListItemView in the next constructor.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 1, includedLayouts, viewIdMap ) );
    }

    public ItemAreaListItemHolderBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (TourListItemView) bindings[0] );
        mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate the root.
        this.item.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Marks one pending pass, which hasPendingBindings reports until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        switch( localFieldId ) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to write, so clearing the flags ends it.
        synchronized( this ) {
            mDirtyFlags = 0;
        }
    }
}
