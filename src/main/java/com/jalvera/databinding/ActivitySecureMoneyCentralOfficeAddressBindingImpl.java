/*
 * Binds the max-length variable to addressEditText, the only view whose state executeBindings
 * changes. The constructor takes fifteen slots from mapBindings. Slot 0 is a ConstraintLayout kept
 * as mboundView0 and slot 1 is addressEditText, and both have their tags cleared. Slots 2 to 14
 * are located through the R.id table and handed to the base constructor. setMaxLength raises flag
 * 0x1 and invalidateAll sets 0x2; either one makes executeBindings apply the value.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

public class ActivitySecureMoneyCentralOfficeAddressBindingImpl extends ActivitySecureMoneyCentralOfficeAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot index; slots 0 and 1 are not in the table, so those
        // two views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.UM, 2);
        sViewsWithIds.put(R.id.tr, 3);
        sViewsWithIds.put(R.id.hd, 4);
        sViewsWithIds.put(R.id.jS, 5);
        sViewsWithIds.put(R.id.iS, 6);
        sViewsWithIds.put(R.id.V9, 7);
        sViewsWithIds.put(R.id.UW, 8);
        sViewsWithIds.put(R.id.FH, 9);
        sViewsWithIds.put(R.id.c1, 10);
        sViewsWithIds.put(R.id.D3, 11);
        sViewsWithIds.put(R.id.wm, 12);
        sViewsWithIds.put(R.id.A5, 13);
        sViewsWithIds.put(R.id.T4, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecureMoneyCentralOfficeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 slots, indices 0 to 14, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySecureMoneyCentralOfficeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.Spinner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView) bindings[12]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[3]
            , (com.jalvera.ui.publishing.CustomSpinner) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Spinner) bindings[8]
            );
        this.addressEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value, or any pending flags, with exactly 0x2;
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.r is handled; a non-null value that is not an Integer fails the cast with
        // ClassCastException, and other ids return false.
        if (BR.r == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLength(@Nullable Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLength = mMaxLength;
        int maxLengthBuffer = 0;

        // Mask 0x3 fires for a new maxLength or a full invalidation. safeUnbox turns null into 0,
        // so setMaxLength(null) passes 0 to the adapter while setMaxLength(40) passes 40.
        if ((dirtyFlags & 0x3L) != 0) {

                maxLengthBuffer = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.addressEditText, maxLengthBuffer);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLength
        flag 1 (0x2L): null
    flag mapping end*/
}
