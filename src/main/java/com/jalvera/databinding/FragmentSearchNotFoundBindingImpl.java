/*
 * Maps the search-not-found layout's views and binds no data. Each view sits in sViewsWithIds, so
 * the root ScrollView in slot 0 is the only view it keeps outside the superclass. Every dirty-flag
 * cycle just sets a bit and clears it, which keeps hasPendingBindings accurate while no view is
 * changed.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentSearchNotFoundBindingImpl extends FragmentSearchNotFoundBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1–8 hold the child views looked up by id, and slot 0 is the root, so the array
        // needs 9 slots.
        sViewsWithIds.put(R.id.search_not_found_layout, 1);
        sViewsWithIds.put(R.id.search_not_found_first_image, 2);
        sViewsWithIds.put(R.id.search_not_found_second_image, 3);
        sViewsWithIds.put(R.id.search_not_found_message, 4);
        sViewsWithIds.put(R.id.search_not_found_title, 5);
        sViewsWithIds.put(R.id.search_not_found_secondary_button, 6);
        sViewsWithIds.put(R.id.search_not_found_primary_button, 7);
        sViewsWithIds.put(R.id.search_not_found_tertiary_button, 8);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public FragmentSearchNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    public FragmentSearchNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since onFieldChange handles nothing. The casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark a pass as pending, because no mask ever tests it.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only clears the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
