/*
 * Binds the generic bottom sheet's fifteen views with no variables and no observed fields.
 * mapBindings fills the slots from the root's tag and the id table, and the constructor casts each
 * slot into the superclass parameter in that position. The dirty flag has one bit, which
 * invalidateAll sets. executeBindings only clears it, because no view receives a bound value.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;

public class GenericBottomSheetFragmentBindingImpl extends GenericBottomSheetFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are ids views; slot 0 is the root rootLayout, which has no id entry.
        sViewsWithIds.put(R.id.cB, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.EW, 3);
        sViewsWithIds.put(R.id.pf, 4);
        sViewsWithIds.put(R.id.kf, 5);
        sViewsWithIds.put(R.id.Eo, 6);
        sViewsWithIds.put(R.id.C3, 7);
        sViewsWithIds.put(R.id.o5, 8);
        sViewsWithIds.put(R.id.zN, 9);
        sViewsWithIds.put(R.id.VD, 10);
        sViewsWithIds.put(R.id.bottomImage, 11);
        sViewsWithIds.put(R.id.buttonContainer, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.descriptionHeader, 14);
    }

    public GenericBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GenericBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets. For example, slot 2 becomes titleText and
        // therefore title, slot 5 becomes messageText and therefore description, slot 7 becomes
        // bottomDivider, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full invalidation, which the next executeBindings
                // clears.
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
        // Zero observed fields were passed to the superclass, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed into views; clearing the bit is enough for hasPendingBindings to
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
