/*
 * Binds the shipping cargo layout. It looks up seven child views by id into slots, passes them to
 * the parent's typed fields and accepts one variable, cargoEnabled. Storing that variable neither
 * marks anything dirty nor requests a rebind. executeBindings only clears the flags, so the value
 * is kept in mCargoEnabled but changes no view here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentParisShippingCargoBindingImpl extends FragmentParisShippingCargoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 are the id lookups and slot 0 is the root, hence the size 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.RM, 1);
        sViewsWithIds.put(R.id.yr, 2);
        sViewsWithIds.put(R.id.zr, 3);
        sViewsWithIds.put(R.id.Ar, 4);
        sViewsWithIds.put(R.id.A5, 5);
        sViewsWithIds.put(R.id.g5, 6);
        sViewsWithIds.put(R.id.W4, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentParisShippingCargoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentParisShippingCargoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, slot 7 becomes
        // cargoContractBtn and slot 1 becomes nestedScrollView.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll narrows it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than cargoEnabled, so a caller can tell the variable does
        // not belong to this layout. A value that is not a Boolean throws ClassCastException.
        switch (variableId) {
            case BR.cargoEnabled :
                setCargoEnabled((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Assignment only: there is no dirty bit, no property notification and no rebind.
     */
    public void setCargoEnabled(@Nullable Boolean CargoEnabled) {
        this.mCargoEnabled = CargoEnabled;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
