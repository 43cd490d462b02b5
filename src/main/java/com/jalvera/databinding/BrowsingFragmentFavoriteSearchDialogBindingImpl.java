/*
 * Data-binding implementation for a dialog layout that holds views but binds no variables. The
 * constructor asks mapBindings to collect 24 views into an array, using sViewsWithIds to put each
 * id-bearing view at a fixed index. It then hands those slots to the superclass in a fixed order.
 * Binding state lives in mDirtyFlags, read and written under the instance lock. invalidateAll
 * marks the state dirty and requests a rebind, and executeBindings only clears it, because there
 * is nothing to push into the views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class BrowsingFragmentFavoriteSearchDialogBindingImpl extends BrowsingFragmentFavoriteSearchDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 23 come from this table,
        // and slot 0 is the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nu, 1);
        sViewsWithIds.put(R.id.sT, 2);
        sViewsWithIds.put(R.id.Yf, 3);
        sViewsWithIds.put(R.id.VM, 4);
        sViewsWithIds.put(R.id.Ff, 5);
        sViewsWithIds.put(R.id.NS, 6);
        sViewsWithIds.put(R.id.r9, 7);
        sViewsWithIds.put(R.id.q9, 8);
        sViewsWithIds.put(R.id.Gj, 9);
        sViewsWithIds.put(R.id.Fj, 10);
        sViewsWithIds.put(R.id.n9, 11);
        sViewsWithIds.put(R.id.l9, 12);
        sViewsWithIds.put(R.id.ZS, 13);
        sViewsWithIds.put(R.id.Hv, 14);
        sViewsWithIds.put(R.id.Xk, 15);
        sViewsWithIds.put(R.id.al, 16);
        sViewsWithIds.put(R.id.kn, 17);
        sViewsWithIds.put(R.id.ln, 18);
        sViewsWithIds.put(R.id.vn, 19);
        sViewsWithIds.put(R.id.wn, 20);
        sViewsWithIds.put(R.id.Zf, 21);
        sViewsWithIds.put(R.id.D5, 22);
        sViewsWithIds.put(R.id.L5, 23);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BrowsingFragmentFavoriteSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 sizes the array for slot 0 plus the 23 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public BrowsingFragmentFavoriteSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to the root so the binding can be looked up from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value counts
                // as pending.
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
        // Returns true for every variable id without storing anything, since this binding declares
        // no variables.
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
            // With no variables or expressions to apply, executing bindings only clears the flags,
            // so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
