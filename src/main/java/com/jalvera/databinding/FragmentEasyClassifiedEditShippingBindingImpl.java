/*
 * Concrete binding for the shipping edit layout: 19 view ids map to slots 1 to 19, mapBindings
 * fills a 20-slot array from the inflated tree, and the constructor passes cast slots to the
 * parent and takes slot 0 as the root. There are no variables or observables, so the rebind cycle
 * only sets, clears and reports one dirty flag under the instance lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEasyClassifiedEditShippingBindingImpl extends FragmentEasyClassifiedEditShippingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;

        // Every slot value here must equal the index the constructor reads for that view, or the
        // cast either fails or binds a different view.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds this id's view, which becomes the textShipmentBetweenCitiesDescription
        // field.
        sViewsWithIds.put(R.id.textShipmentBetweenCitiesDescription, 1);
        sViewsWithIds.put(R.id.tileEasyClassifiedAdCountInfo, 2);
        sViewsWithIds.put(R.id.switchAnonymousShipping, 3);
        sViewsWithIds.put(R.id.valueAnonymousShipping, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tileEasyClassifiedAdCountInfo1, 6);
        sViewsWithIds.put(R.id.switchChargeableShipment, 7);
        sViewsWithIds.put(R.id.validationTickStoreShipmentDescription, 8);
        sViewsWithIds.put(R.id.validationTickShipmentBetweenCities, 9);
        sViewsWithIds.put(R.id.textStoreShipmentDescription, 10);
        sViewsWithIds.put(R.id.layoutAnonymousShipping, 11);
        sViewsWithIds.put(R.id.labelAnonymousShippingDescription, 12);
        sViewsWithIds.put(R.id.labelAnonymousShipping, 13);
        sViewsWithIds.put(R.id.validationTickInsuranceOrCommissionShipment, 14);
        sViewsWithIds.put(R.id.tabAnonymousShipping, 15);
        sViewsWithIds.put(R.id.textBreakableShipmentLabel, 16);
        sViewsWithIds.put(R.id.textBreakableShipmentDescription, 17);
        sViewsWithIds.put(R.id.textBreakableShipment, 18);
        // The confirmButton id fills slot 19, which becomes the buttonDelete field as an
        // AppCompatButton.
        sViewsWithIds.put(R.id.confirmButton, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEasyClassifiedEditShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 plus slots 1 to 19; any slot past 19 needs this number to grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Works only with an array filled from this class's table; a mismatched array gives nulls or
     * wrong casts.
     */
    public FragmentEasyClassifiedEditShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable count; the first cast, bindings[19], becomes buttonDelete, and
        // the rest follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root view sits in slot 0 and must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that a scheduled rebind finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is scheduled and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
