/*
 * Concrete binding for the header row, which has nothing to bind. The constructor maps the icon,
 * title and root views, clears the root's tag and marks one dirty bit. executeBindings only clears
 * the flags again. setVariable keeps no value, and onFieldChange declines every change.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemAreaChooserTypeHeaderItemHolderBindingImpl extends ItemAreaChooserTypeHeaderItemHolderBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;

    //~ Static initializer =======================================================================================================================================================


    static {
        includedLayouts = null;

        // The title and the icon are found by id into slots 1 and 2. The root ConstraintLayout
        // takes slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put( R.id.LW, 1 );
        viewIdMap.put( R.id.KW, 2 );
    }

    //~ Constructors =============================================================================================================================================================


    public ItemAreaChooserTypeHeaderItemHolderBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // Three slots cover 0 through 2, the highest slot the id map uses.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 3, includedLayouts, viewIdMap ) );
    }

    public ItemAreaChooserTypeHeaderItemHolderBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
               (androidx.appcompat.widget.AppCompatTextView) bindings[1] );
        // Overwritten with 0x1 by the invalidateAll call below.
        mDirtyFlags = -1;
        // Only the root is found through its binding tag, so only its tag is cleared. The icon and
        // title were located by id.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // One bit is enough to mark a pending pass, since there are no separate values to
            // track.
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
        // Returns true for any id while storing nothing, so no value set this way reaches the
        // views.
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
        // With nothing to evaluate, the pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized( this ) {
            mDirtyFlags = 0;
        }
    }
}
