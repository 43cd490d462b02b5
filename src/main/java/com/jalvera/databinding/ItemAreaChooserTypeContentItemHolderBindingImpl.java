/*
 * Concrete binding for the check-box row, which has nothing to bind. The constructor maps the
 * three views, clears the root's tag and marks one dirty bit. executeBindings only clears the
 * flags again. setVariable stores nothing, and onFieldChange declines every change.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemAreaChooserTypeContentItemHolderBindingImpl extends ItemAreaChooserTypeContentItemHolderBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;

    //~ Static initializer =======================================================================================================================================================


    static {
        includedLayouts = null;

        // The check box and the title are found by id into slots 2 and 1. The root
        // ConstraintLayout takes slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put( R.id.JW, 1 );
        viewIdMap.put( R.id.IW, 2 );
    }

    //~ Constructors =============================================================================================================================================================


    public ItemAreaChooserTypeContentItemHolderBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // Three slots cover 0 through 2, the highest slot the id map uses.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 3, includedLayouts, viewIdMap ) );
    }

    public ItemAreaChooserTypeContentItemHolderBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1],
               (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] );
        // invalidateAll overwrites this with 0x1 immediately.
        mDirtyFlags = -1;
        // Only the root is located by its binding tag. The other two views were found by id, so
        // only the root's tag is cleared.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // The single bit only records that a pass is due, so hasPendingBindings reports true
            // until executeBindings runs.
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
        // Returns true for any id and keeps nothing, so no value set this way ever reaches a view.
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
        // With no expressions to evaluate, clearing the flags is the whole pass. Afterwards
        // hasPendingBindings reports false.
        synchronized( this ) {
            mDirtyFlags = 0;
        }
    }
}
