/*
 * Fills the location panel binding from an inflated tree. mapBindings places the root in slot 0
 * and seven children in slots 1 to 7 by id, and the constructor passes them to the superclass. No
 * variables are bound, so a binding pass only clears the dirty flag, which invalidateAll sets so
 * that hasPendingBindings reports true until that pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public class ItemEstateLocationContainerBindingImpl extends ItemEstateLocationContainerBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each child id maps to its slot in the bindings array. Slot 0, the root, is not listed.
        sparseIntArray.put(R.id.location_title, 1);
        sparseIntArray.put(R.id.location_tabs, 2);
        sparseIntArray.put(R.id.location_map_container, 3);
        sparseIntArray.put(R.id.tab_container, 4);
        sparseIntArray.put(R.id.back_button, 5);
        sparseIntArray.put(R.id.close_button, 6);
        sparseIntArray.put(R.id.location_list, 7);
    }

    public ItemEstateLocationContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 covers the root plus the seven mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears pending work without touching any view, since nothing in this layout depends
            // on data.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because its only effect is to make hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public ItemEstateLocationContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The slots are reordered to match the superclass parameter order. For example, slot 5
        // goes first as the back button, and slot 1, the title, goes last.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (FrameLayout) bindings[3], (RecyclerView) bindings[7], (LinearLayout) bindings[4], (TabLayout) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits start set. invalidateAll below replaces them with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because this class keeps no
        // variables.
        return true;
    }
}
