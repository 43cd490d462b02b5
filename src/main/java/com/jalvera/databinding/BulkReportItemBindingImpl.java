/*
 * Binds a list-item layout whose root is a LinearLayoutCompat and hands twenty-five id-tagged
 * child views to the superclass, but writes no data into any of them. The static id table tells
 * mapBindings which slot of the bindings array each view goes to. The second constructor passes
 * those slots to the superclass, clears the root tag and schedules a first pass through
 * invalidateAll. The one bindable variable is only stored by its setter, and executeBindings just
 * resets the dirty flags, so each rebind leaves every view as it was inflated.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class BulkReportItemBindingImpl extends BulkReportItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids fill
     * slots 1 through 25 with no slot shared.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EW, 1);
        sViewsWithIds.put(R.id.Ng, 2);
        sViewsWithIds.put(R.id.Og, 3);
        sViewsWithIds.put(R.id.Pg, 4);
        sViewsWithIds.put(R.id.ng, 5);
        sViewsWithIds.put(R.id.og, 6);
        sViewsWithIds.put(R.id.pg, 7);
        sViewsWithIds.put(R.id.qg, 8);
        sViewsWithIds.put(R.id.ug, 9);
        sViewsWithIds.put(R.id.vg, 10);
        sViewsWithIds.put(R.id.wg, 11);
        sViewsWithIds.put(R.id.xg, 12);
        sViewsWithIds.put(R.id.DQ, 13);
        sViewsWithIds.put(R.id.EQ, 14);
        sViewsWithIds.put(R.id.FQ, 15);
        sViewsWithIds.put(R.id.GQ, 16);
        sViewsWithIds.put(R.id.ai, 17);
        sViewsWithIds.put(R.id.bi, 18);
        sViewsWithIds.put(R.id.ci, 19);
        sViewsWithIds.put(R.id.di, 20);
        sViewsWithIds.put(R.id.vK, 21);
        sViewsWithIds.put(R.id.wK, 22);
        sViewsWithIds.put(R.id.xK, 23);
        sViewsWithIds.put(R.id.yK, 24);
        sViewsWithIds.put(R.id.C3, 25);
    }
    // views
    public final LinearLayoutCompat mboundView0;

    public BulkReportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 26 is the root plus the twenty-five ids in sViewsWithIds. sIncludes is null
        // because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public BulkReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is ever registered. The slots follow
        // the superclass constructor's parameter order rather than slot order: slot 25 goes first
        // and slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // the tag that mapBindings read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. executeBindings tests no bits, so any nonzero value
                // simply keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns that the variable belongs to some other
        // binding.
        if (BR.H == variableId) {
            setAllDopingReports((com.jalvera.model.doping.entity.AllDopingReports) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllDopingReports(com.jalvera.model.doping.entity.AllDopingReports AllDopingReports) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mAllDopingReports = AllDopingReports;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (local field count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. It is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
