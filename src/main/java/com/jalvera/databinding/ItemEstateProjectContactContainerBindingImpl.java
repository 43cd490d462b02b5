/*
 * Fills the binding of a contact panel from an inflated tree. It holds a title, map container,
 * logo, tab container, back and close buttons, four label and value pairs for name, phone, address
 * and hours, and a divider. mapBindings places the root in slot 0 and fifteen children in slots 1
 * to 15 by id, and the constructor passes them to the superclass in that class's parameter order.
 * No variables are bound, so binding passes only clear the dirty flag that invalidateAll sets.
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

import com.jalvera.R;

public class ItemEstateProjectContactContainerBindingImpl extends ItemEstateProjectContactContainerBinding {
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
        // Each id maps to its slot. The label and value of each contact field take adjacent slots,
        // label first: 7 and 8 for name, up to 13 and 14 for hours.
        sparseIntArray.put(R.id.contact_title, 1);
        sparseIntArray.put(R.id.contact_map_container, 2);
        sparseIntArray.put(R.id.contact_logo, 3);
        sparseIntArray.put(R.id.tab_container, 4);
        sparseIntArray.put(R.id.back_button, 5);
        sparseIntArray.put(R.id.close_button, 6);
        sparseIntArray.put(R.id.contact_name_label, 7);
        sparseIntArray.put(R.id.contact_name, 8);
        sparseIntArray.put(R.id.contact_phone_label, 9);
        sparseIntArray.put(R.id.contact_phone, 10);
        sparseIntArray.put(R.id.contact_address_label, 11);
        sparseIntArray.put(R.id.contact_address, 12);
        sparseIntArray.put(R.id.contact_hours_label, 13);
        sparseIntArray.put(R.id.contact_hours, 14);
        sparseIntArray.put(R.id.contact_divider, 15);
    }

    public ItemEstateProjectContactContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 is the root plus fifteen mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears pending work without updating any view, because the panel binds no data.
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
            // One bit suffices, because it only makes hasPendingBindings return true until the
            // next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public ItemEstateProjectContactContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The argument order must match the superclass constructor, which differs from the slot
        // numbering. Slot 3, the logo, comes first, and slot 15, the divider, is passed as a plain
        // View. Several arguments share AppCompatTextView, so a swap would not be caught by type.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (FrameLayout) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (View) bindings[15]);
        // All bits start set. invalidateAll below narrows this to 1.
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
