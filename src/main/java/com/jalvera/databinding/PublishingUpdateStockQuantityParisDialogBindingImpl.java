/*
 * Concrete binding for the stock-update dialog layout, with a ScrollView root and sixteen
 * id-located views, none of them tied to data. mapBindings walks the tree once into a
 * seventeen-slot array. The constructor casts each slot to its view type, passes the views to the
 * base, keeps the root as mboundView0 and calls invalidateAll. With no variables or observed
 * fields, executeBindings does nothing but reset the dirty flag that invalidateAll set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class PublishingUpdateStockQuantityParisDialogBindingImpl extends PublishingUpdateStockQuantityParisDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 16 in order; the root takes slot 0, which is why 17 is passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VL, 1);
        sViewsWithIds.put(R.id.fM, 2);
        sViewsWithIds.put(R.id.yW, 3);
        sViewsWithIds.put(R.id.nX, 4);
        sViewsWithIds.put(R.id.RQ, 5);
        sViewsWithIds.put(R.id.Wv, 6);
        sViewsWithIds.put(R.id.mX, 7);
        sViewsWithIds.put(R.id.nh, 8);
        sViewsWithIds.put(R.id.mh, 9);
        sViewsWithIds.put(R.id.kX, 10);
        sViewsWithIds.put(R.id.JT, 11);
        sViewsWithIds.put(R.id.w3, 12);
        sViewsWithIds.put(R.id.z6, 13);
        sViewsWithIds.put(R.id.h00, 14);
        sViewsWithIds.put(R.id.pm, 15);
        sViewsWithIds.put(R.id.QL, 16);
    }
    public final android.widget.ScrollView mboundView0;

    /**
     * All bits stay set until invalidateAll writes 0x1; executeBindings returns the value to 0,
     * and hasPendingBindings reports whether any bit remains.
     */
    public long mDirtyFlags = -1;

    public PublishingUpdateStockQuantityParisDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }
    public PublishingUpdateStockQuantityParisDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                                Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // slot 12 becomes bottomDivider, slot 13 confirmButton and slot 1 container. If a view's
        // type differs from its cast, construction throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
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
}
