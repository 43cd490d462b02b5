/*
 * Concrete binding for the central office address layout: a static table sends 14 view ids to
 * slots, mapBindings fills an array from the inflated tree, and the constructor casts the slots
 * into the parent's fields. Nothing is bound to data; the only state is a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, always under the
 * instance lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEasyClassifiedEditCentralOfficeAddressBindingImpl extends FragmentEasyClassifiedEditCentralOfficeAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so include handling is skipped.
        sIncludes = null;

        // Keys are view ids and values are slot indexes, 1 to 14; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollableView, 1);
        sViewsWithIds.put(R.id.includeInfo, 2);
        sViewsWithIds.put(R.id.easyClassifiedEditCentralOfficeConditionsCard, 3);
        sViewsWithIds.put(R.id.shortTitleCentralInputLayout, 4);
        sViewsWithIds.put(R.id.shortTitleCentralInput, 5);
        sViewsWithIds.put(R.id.spinnerCentralEasyClassifiedEdit, 6);
        sViewsWithIds.put(R.id.spinnerCentralCompanyEasyClassifiedEdit, 7);
        sViewsWithIds.put(R.id.regionSpinnerCentralEasyClassifiedEdit, 8);
        sViewsWithIds.put(R.id.centralAddressInputLayout, 9);
        sViewsWithIds.put(R.id.centralAddressInput, 10);
        sViewsWithIds.put(R.id.captionText, 11);
        sViewsWithIds.put(R.id.easyclassifiededitCentralOfficeAddressTerms, 12);
        // This id's view is a CardView and reaches the easyClassifiedEditCentralOfficeAddressId
        // field through bindings[13].
        sViewsWithIds.put(R.id.easyClassifiedEditCentralOfficeAddressId, 13);
        // The confirmButton id takes the highest slot, 14, so the array size below has to be at
        // least 15.
        sViewsWithIds.put(R.id.confirmButton, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEasyClassifiedEditCentralOfficeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id slots plus slot 0; a new id with slot 15 or higher needs this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array with the layout mapBindings builds from the table above.
     */
    public FragmentEasyClassifiedEditCentralOfficeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the pairing: centralAddressInput is passed bindings[10], the slot that the
        // centralAddressInput id maps to, cast to TextInputEditText.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.Spinner) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView) bindings[12]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[2]
            , (com.jalvera.ui.publishing.CustomSpinner) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[7]
            );
        // The root must be a ConstraintLayout; with another root type the cast throws while the
        // binding is being built.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view after the root's old tag is cleared, so looking
        // it up from the root finds this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as stale; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means a rebind is still scheduled; after executeBindings it reads 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, because nothing in the layout is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
