/*
 * Binds a layout whose root is a ConstraintLayout and exposes three child views, found by id, as a
 * Button, a CardView and a RecyclerView. It holds no data variables, so a rebind only clears its
 * dirty flag. The constructor chain first collects the views into a slot array, then hands three
 * slots to the parent, then schedules the first rebind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public class FragmentParisShippingBindingImpl extends FragmentParisShippingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so these use slots 1 to 3 and the array is sized 4.
        sViewsWithIds.put(R.id.k9, 1);
        sViewsWithIds.put(R.id.A5, 2);
        sViewsWithIds.put(R.id.T4, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentParisShippingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentParisShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: slot 3 goes to the Button,
        // slot 2 to the CardView and slot 1 to the RecyclerView. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this body. This call therefore
        // replaces the all-ones start value of mDirtyFlags with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Skip Data Binding check because there is no data for this binding class.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a local field count of
        // 0, so there is never a change to handle.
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
