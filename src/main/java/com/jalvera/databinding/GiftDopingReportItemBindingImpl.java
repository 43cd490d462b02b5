/*
 * Wires a report item layout's 26 views into GiftDopingReportItemBinding and handles its one
 * variable. The short constructor has mapBindings fill 26 slots: slot 0 is the root found by its
 * tag, and slots 1–25 hold the views listed in sViewsWithIds. The long constructor passes them to
 * the superclass, clears the root tag and calls invalidateAll. setVariable routes a single
 * variable id to setAllDopingReports. invalidateAll sets the dirty flags, executeBindings clears
 * them, and hasPendingBindings reports whether they are nonzero.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.doping.entity.AllDopingReports;

public class GiftDopingReportItemBindingImpl extends GiftDopingReportItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.EW, 1);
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

    public final LinearLayoutCompat mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    public long mDirtyFlags = -1;

    public GiftDopingReportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public GiftDopingReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows do not sit in slot order: row three uses slots 2–4, row one 5–8, row two 9–12, row
        // six 13–16, row four 17–20 and row five 21–24. Slot 25 is the first-row divider and slot
        // 1 the bottom divider. The list must match the superclass parameter order.
        super(bindingComponent, root, 0, (View) bindings[25], (ConstraintLayout) bindings[5], (View) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[9], (View) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[17], (View) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[21], (View) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[13], (View) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (View) bindings[1]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        // Clears the binding tag that let mapBindings put the root in slot 0.
        linearLayoutCompat.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.W0 is accepted; other ids return false, so a caller can tell this binding lacks
        // that variable. A value of another type throws ClassCastException, while null passes the
        // cast.
        if (BR.W0 != variableId) {
            return false;
        }
        setAllDopingReports((AllDopingReports) variable);
        return true;
    }

    @Override
    public void setAllDopingReports(AllDopingReports AllDopingReports) {
        // Stores the report as given, null included.
        this.mAllDopingReports = AllDopingReports;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change; the superclass was told there are 0 observed local fields.
        return false;
    }

    public void executeBindings() {
        // Clearing the flags is all a pass does here, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
