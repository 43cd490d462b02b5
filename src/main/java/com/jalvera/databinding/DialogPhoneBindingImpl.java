/*
 * Maps the seven views that have ids into the fields of DialogPhoneBinding and carries no data
 * variables. Its dirty flags hold only the invalidate bit: invalidateAll sets it and asks for a
 * rebind, and executeBindings just clears it. As a result, hasPendingBindings turns false after
 * the first pass without any view being written.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class DialogPhoneBindingImpl extends DialogPhoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id takes a slot from 1 to 7, and slot 0 is the root, which gives the 8 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bV, 1);
        sViewsWithIds.put(R.id.XR, 2);
        sViewsWithIds.put(R.id.hV, 3);
        sViewsWithIds.put(R.id.VU, 4);
        sViewsWithIds.put(R.id.WR, 5);
        sViewsWithIds.put(R.id.gV, 6);
        sViewsWithIds.put(R.id.z6, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DialogPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order, not slot order. Slot 7 becomes actionButton,
        // slots 5 and 2 the two rows, and slots 4, 1, 6 and 3 the four text views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view whose tag is cleared here; the seven views found by id keep
        // theirs.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so assigning it is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, although no value is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass; there are no values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
