/*
 * Binds the photo-upload layout by turning the inherited resource field into the visibility of
 * progressBar2. The constructor casts the mapped views into the inherited fields and marks
 * everything dirty. setResource stores a resource, sets bit 0x1 and asks for a rebind.
 * executeBindings then reads the resource's state and passes it through fetchingVisibility.
 * mDirtyFlags, guarded by synchronized(this), is the state that invalidateAll and the setter write
 * and that executeBindings reads and clears.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;

public class FragmentPhotoUploadToWebBindingImpl extends FragmentPhotoUploadToWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.CJ, 2);
        sViewsWithIds.put(R.id.kK, 3);
        sViewsWithIds.put(R.id.u5, 4);
        sViewsWithIds.put(R.id.pE, 5);
        sViewsWithIds.put(R.id.iT, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar2;

    /**
     * Pending-change bits: 0x1 means the resource changed and 0x2 means a full rebind was
     * requested. The field starts at -1L, with every bit set, but the constructor's invalidateAll
     * replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentPhotoUploadToWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the tagged progress bar at 1, the five id'd views at 2 to 6
        // from sViewsWithIds, and the tagged progress text at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPhotoUploadToWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so bindings[4] is the
        // Button and bindings[2] the RecyclerView. Pairing a cast with the wrong slot would fail
        // at runtime or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings, now that the reference
        // is held in a field.
        this.mboundView0.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[1];
        this.progressBar2.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1 is dropped. 0x2 alone still triggers the
                // full pass because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the variable id BR.u3 is accepted. Any other id leaves the state untouched and
        // returns false.
        if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means the update
            // cannot fall between that method's read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and no field
        // change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so changes arriving during the pass set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataState resourceState = null;
        com.jalvera.arch.data.Resource resourceResource = resource;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null resource yields a null state, which fetchingVisibility receives as
                    // is. For example, after setResource the flags are 0x1, and 0x1 & 0x3 is
                    // nonzero, so the state is read and the visibility recomputed.
                    resourceState = (resourceResource != null) ? resourceResource.getState() : null;
                    progressBarVisibility = com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(resourceState);
        }
        // Uses the same mask as the computation, so the view is written only when
        // progressBarVisibility was computed. With no dirty bits nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar2.setVisibility(progressBarVisibility);
        }
    }
}
