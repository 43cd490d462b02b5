/*
 * Implements the check-box row binding: the checked flag drives checkBox and the entity's label
 * drives the label view. setChecked and setEntity store their value, set bits 0x2 and 0x4 in
 * mDirtyFlags and queue a rebind. invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock and updates only the views those bits reach. setCoordinate only stores its
 * value, because no view reads it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate;

public class ItemApartmentComplexViewBindingImpl extends ItemApartmentComplexViewBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings finds all three views through their binding tags.
     */
    public static final SparseIntArray viewIdMap = null;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;

    //~ Constructors =============================================================================================================================================================


    public ItemApartmentComplexViewBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // Three slots: 0 is the container, 1 the label and 2 the check box, matching the casts in
        // the next constructor.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 3, includedLayouts, viewIdMap ) );
    }

    public ItemApartmentComplexViewBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (CheckBox) bindings[2], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1] );
        // Overwritten at once by invalidateAll, whose bit 0x8 lies in both masks of
        // executeBindings.
        mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view.
        this.checkBox.setTag( null );
        this.container.setTag( null );
        this.label.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // 0x8 & 0xa and 0x8 & 0xc are both nonzero, so a full invalidation rewrites both the
            // check box and the label.
            mDirtyFlags = 8;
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
        boolean variableSet = true;
        if( BR.j0 == variableId ) {
            setCoordinate( (com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate) variable );
        }
        else if( BR.R == variableId ) {
            // The value is unboxed here, so it must be a non-null Boolean.
            setChecked( (boolean) variable );
        }
        else if( BR.v == variableId ) {
            setEntity( (com.jalvera.model.location.entity.ApartmentComplexLocationEntity) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoordinate( ChildCoordinate Coordinate ) {
        // Sets no dirty bit and queues no rebind, because executeBindings reads nothing from the
        // coordinate.
        this.coordinate = Coordinate;
    }

    @Override
    public void setChecked( boolean Checked ) {
        this.checked = Checked;
        synchronized( this ) {
            // Bit 0x2 is only in mask 0xa. After setChecked alone, 0x2 & 0xa = 2 updates the check
            // box, while 0x2 & 0xc = 0 leaves the label untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( BR.R );
        super.requestRebind();
    }

    @Override
    public void setEntity( ApartmentComplexLocationEntity Entity ) {
        this.entity = Entity;
        synchronized( this ) {
            // Bit 0x4 is only in mask 0xc, so a new entity rewrites just the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( BR.v );
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized( this ) {
            // Taking and zeroing the bits inside the lock lets a setter called during this pass
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals shadow the fields so the whole pass uses one snapshot of the values.
        boolean checked = this.checked;
        com.jalvera.model.location.entity.ApartmentComplexLocationEntity entity = this.entity;
        java.lang.String entityLabel = null;

        if( (dirtyFlags & 0xcL) != 0 ) {
            // A null entity leaves the label text null, which clears the view.
            if( entity != null ) {
                // read entity.label
                entityLabel = entity.getLabel();
            }
        }

        if( (dirtyFlags & 0xaL) != 0 ) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs,
            // so an unchanged flag fires no checked-change callback.
            CompoundButtonBindingAdapter.setChecked( checkBox, checked );
        }
        if( (dirtyFlags & 0xcL) != 0 ) {
            TextViewBindingAdapter.setText( label, entityLabel );
        }
    }
}
