/*
 * Binds the point-of-interest tooltip by mapping the root, the label and the anchor. It registers
 * no observables and binds no expressions, so a binding pass only clears the pending flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class LayoutTooltipPoiBindingImpl extends LayoutTooltipPoiBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label and the anchor are found by id and land at slots 1 and 2 after the root at 0,
        // and the constructor casts them in that order.
        sViewsWithIds.put(R.id.Q2, 1);
        sViewsWithIds.put(R.id.L10, 2);
    }
    // views
    public final LinearLayout mboundView0;

    public LayoutTooltipPoiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, label and anchor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTooltipPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit, which invalidateAll sets before requesting a rebind and
                // executeBindings clears.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because nothing is registered to report changes.
        return false;
    }


    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
