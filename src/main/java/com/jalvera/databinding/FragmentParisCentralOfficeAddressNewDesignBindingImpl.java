/*
 * Keeps the address input's maximum length in step with the maxLength variable. setMaxLength
 * writes the field, marks bit 0x1 and asks for a rebind, while invalidateAll marks 0x2.
 * executeBindings then picks up either bit through the 0x3 mask, unboxes the Integer and hands it
 * to the text view adapter. Every other view is found once by id when the binding is built and
 * then just exposed through the superclass fields.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.jalvera.ui.publishing.CustomSpinner;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;

public class FragmentParisCentralOfficeAddressNewDesignBindingImpl extends FragmentParisCentralOfficeAddressNewDesignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve views have ids but no expressions and occupy slots 2 to 13. With the root at 0
        // and the address input at 1, this gives the 14 slots requested below.
        sViewsWithIds.put(R.id.UM, 2);
        sViewsWithIds.put(R.id.hd, 3);
        sViewsWithIds.put(R.id.Fs, 4);
        sViewsWithIds.put(R.id.OX, 5);
        sViewsWithIds.put(R.id.V9, 6);
        sViewsWithIds.put(R.id.UW, 7);
        sViewsWithIds.put(R.id.FH, 8);
        sViewsWithIds.put(R.id.c1, 9);
        sViewsWithIds.put(R.id.D3, 10);
        sViewsWithIds.put(R.id.wm, 11);
        sViewsWithIds.put(R.id.A5, 12);
        sViewsWithIds.put(R.id.T4, 13);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentParisCentralOfficeAddressNewDesignBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentParisCentralOfficeAddressNewDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair with slots from the id map, not with the superclass parameter order: the icon
        // is in slot 4 and the footer text in slot 5.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (Button) bindings[13]
            , (CardView) bindings[12]
            , (Spinner) bindings[6]
            , (CardView) bindings[3]
            , (AgreementLinkClassifiedDetailItemView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (CustomSpinner) bindings[8]
            , (ScrollView) bindings[2]
            , (Spinner) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        this.addressInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMaxLength(@Nullable Integer MaxLength) {
        // The value is stored before the bit is set under the lock, so any pass that picks up bit
        // 0x1 also reads the new value.
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits with 0x2, which the 0x3 mask
                // still matches, so the next pass applies the current length.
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
        // Returns false for every id except maxLength, so generic callers can tell the variable
        // was not applied.
        if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Copying and zeroing the flags in one locked step keeps a concurrent setMaxLength's
            // bit for the following pass instead of losing it.
            mDirtyFlags = 0;
        }
        Integer maxLength = mMaxLength;
        int maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read (maxLength)
                maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the first pass because of bit 0x2, and afterwards whenever setMaxLength has
            // set 0x1.
            TextViewBindingAdapter.setMaxLength(this.addressInput, maxLengthJavaLangObjectNullIntegerParseIntMaxLengthToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
