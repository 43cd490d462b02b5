/*
 * Binds a price item layout with a ConstraintLayout root and no variables. The one-argument
 * constructor maps the layout into six slots, slot 0 being the root and slots 1 to 5 filled from
 * sViewsWithIds by view id. The second constructor casts each slot to the matching view type and
 * hands them to the base class. invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings only clears the flags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewVehicleCreditOffersPriceItemBindingImpl extends ViewVehicleCreditOffersPriceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here decide which view becomes which field: slot 4 becomes amountEdit, 3
     * divider, 2 secondaryEdit, 5 titleText and 1 valueText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jW, 1);
        sViewsWithIds.put(R.id.lh, 2);
        sViewsWithIds.put(R.id.Xf, 3);
        sViewsWithIds.put(R.id.Fd, 4);
        sViewsWithIds.put(R.id.hi, 5);
    }
    public final ConstraintLayout mboundView0;

    public ViewVehicleCreditOffersPriceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewVehicleCreditOffersPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order, so the slots are taken out of
        // order; for example, R.id.hi maps to slot 5 and becomes titleText.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (View) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
