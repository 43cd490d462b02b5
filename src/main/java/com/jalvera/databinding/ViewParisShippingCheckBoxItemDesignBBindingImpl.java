/*
 * Binds the shipping check-box item and drives its included cargo-information binding. Setters
 * mark bits 0x1 (checked) and 0x2 (expanded) and request a rebind, while invalidateAll sets 0x4
 * here and invalidates the child as well. Each pass applies the changed values, passes the
 * expanded flag down to the child, then runs the child's own pending bindings, so parent and child
 * update in one pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the view_paris_shipping_check_box_item_design_b layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ViewParisShippingCheckBoxItemDesignBBindingImpl extends ViewParisShippingCheckBoxItemDesignBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root, the nine views with ids and the included layout. The include
        // sits under the root (index 0) and takes slot 9, which is why the id list below skips 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"view_paris_shipping_cargo_information_expandable"},
                new int[] {9},
                new int[] {R.layout.view_paris_shipping_cargo_information_expandable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPrimary, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.radioButtonFirst, 3);
        sViewsWithIds.put(R.id.radioButtonSecond, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.textDescription, 6);
        sViewsWithIds.put(R.id.textLabel, 7);
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.textValue, 10);
    }

    private long mDirtyFlags = -1;

    public ViewParisShippingCheckBoxItemDesignBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 matches sIncludes, so slot 10 exists for textValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewParisShippingCheckBoxItemDesignBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.RadioButton) bindings[3],
                (android.widget.RadioButton) bindings[4],
                (android.widget.RadioGroup) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (com.jalvera.databinding.ViewParisShippingCargoInformationExpandableBinding) bindings[9],
                (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Registers the child as contained, so a rebind it requests goes through this binding
        // instead of running alone.
        setContainedBinding(this.cargoInformation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means a full pass redraws the included layout, not only this
        // binding's own views.
        cargoInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, since this binding's pass is what
        // runs it.
        if (cargoInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean expanded = mExpanded;
        // 0x5 is the checked bit plus the full-pass bit. safeUnbox turns a null into false, so an
        // unset value gives alpha 1.0 and true gives 0.5, applied only to the title, the label and
        // the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // A row checked by the server is shown faded, as it can no longer be changed.
            float alpha = safeUnbox(checked) ? 0.5f : 1.0f;
            textTitle.setAlpha(alpha);
            textLabel.setAlpha(alpha);
            imageIcon.setAlpha(alpha);
        }
        // 0x6 is the expanded bit plus the full-pass bit; a null value is passed on to the child
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            cargoInformation.setExpanded(expanded);
        }
        // Runs after setExpanded so the child applies the new value in the same pass. It is called
        // on every pass, since the child may have changes of its own.
        executeBindingsOn(cargoInformation);
    }
}
