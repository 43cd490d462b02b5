/*
 * Finds the address-info-map views by id through the static tables, keeps the included
 * progress-steps binding as a child, and drives that child's rebind passes along with its own.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's dirty flag and
 * then on progressSteps, so the child is marked, checked and executed together with the parent.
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
 * Binds the publishing_fragment_address_info_map layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class PublishingFragmentAddressInfoMapBindingImpl extends PublishingFragmentAddressInfoMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 to 7 are the views with ids, and 8 is the included layout,
        // which setIncludes places directly inside the root view (index 0) and stores in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"publishing_progress_steps"},
                new int[] {8},
                new int[] {R.layout.publishing_progress_steps});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressInfoButton, 1);
        sViewsWithIds.put(R.id.currentLocationButton, 2);
        sViewsWithIds.put(R.id.mapTypeHybridButton, 3);
        sViewsWithIds.put(R.id.mapTypeNormalButton, 4);
        sViewsWithIds.put(R.id.realEstatePinInfoText, 5);
        sViewsWithIds.put(R.id.realEstatePinLayout, 6);
        sViewsWithIds.put(R.id.realEstatePinSwitch, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1;

    public PublishingFragmentAddressInfoMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount is 0 because the layout observes no fields; clearing the root's tag and then
     * calling setRootTag lets DataBindingUtil find this binding from the root view.
     */
    private PublishingFragmentAddressInfoMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.Button) bindings[3],
                (android.widget.Button) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (androidx.appcompat.widget.SwitchCompat) bindings[7],
                (com.jalvera.databinding.PublishingProgressStepsBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.progressSteps);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Without this call, the included layout would keep its old bindings when the parent is
        // fully invalidated.
        progressSteps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressSteps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so this always returns false and the caller learns
        // that nothing was set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressSteps);
    }
}
