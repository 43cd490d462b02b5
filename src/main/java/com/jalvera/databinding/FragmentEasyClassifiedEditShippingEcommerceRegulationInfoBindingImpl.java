/*
 * Concrete binding for the regulation info layout: six ids map to slots 1 to 6, mapBindings fills
 * a seven-slot array, and the constructor casts those slots into the parent's fields and keeps
 * slot 0 as the root. Nothing is data-bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read a single dirty flag under the instance lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBindingImpl extends FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The viewScrollableRoot id fills slot 1, which the constructor passes as the
        // scrollableView argument.
        sViewsWithIds.put(R.id.viewScrollableRoot, 1);
        sViewsWithIds.put(R.id.easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2, 2);
        sViewsWithIds.put(R.id.easyClassifiedEditShippingEcommerRegulationInfo_cardView2, 3);
        sViewsWithIds.put(R.id.easyClassifiedEditShippingEcommerceRegulationInfo_linearLayout, 4);
        sViewsWithIds.put(R.id.easyClassifiedEditShippingEcommerRegulationInfo_cardView, 5);
        // The confirmButton id fills slot 6, which becomes
        // easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton.
        sViewsWithIds.put(R.id.confirmButton, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[5], the view with the cardView id that has no suffix, is cast to
        // CardView and becomes the parent's first card field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind after all fields are in place.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and updates nothing, because there are no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
