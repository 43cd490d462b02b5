/*
 * Applies the single maxLength variable to the address input. setMaxLength stores the Integer,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * unboxes the value and writes it as the input's maximum length. invalidateAll sets bit 0x2
 * instead, which the same 0x3 mask also matches, so the first rebind after construction applies a
 * length even if setMaxLength was never called. The other views are only located and exposed,
 * never updated here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.ui.publishing.CustomSpinner;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;

public class FragmentParisCentralOfficeAddressBindingImpl extends FragmentParisCentralOfficeAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thirteen views without expressions get slots 2 to 14 by resource id. Slot 0 is the root
        // and slot 1 is the bound address input, so mapBindings needs 15 slots.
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
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentParisCentralOfficeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentParisCentralOfficeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the superclass parameter order. Each cast must pair with
        // the slot its id was mapped to; for example, the save button is at 14 and the scroll view
        // at 2.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (Button) bindings[14]
            , (CardView) bindings[13]
            , (Spinner) bindings[7]
            , (CardView) bindings[4]
            , (AgreementLinkClassifiedDetailItemView) bindings[12]
            , (CustomInfoView) bindings[3]
            , (CustomSpinner) bindings[9]
            , (ScrollView) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (Spinner) bindings[8]
            );
        this.addressInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is distinct from setMaxLength's 0x1, but both
                // fall inside the 0x3 mask used when binding.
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
        // Any id other than maxLength leaves the binding untouched and returns false, which tells
        // a generic caller the variable was not applied.
        if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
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
        notifyPropertyChanged(BR.maxLength);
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
            // Reading and zeroing the flags in one locked step means a setMaxLength call made
            // during the update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer maxLength = mMaxLength;
        int maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString = 0;

        // Fires on 0x1, 0x2 or both. For example, after setMaxLength(40) the flags are 0x1 and 0x1
        // & 0x3 is nonzero, so 40 is applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (maxLength)
                maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unboxed length is handed to the library's TextView adapter, which applies it to
            // the input as its maximum text length.
            TextViewBindingAdapter.setMaxLength(this.addressInput, maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
