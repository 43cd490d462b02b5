/*
 * Binds a Resource's state to the visibility of a progress bar in a layout whose root is a
 * FrameLayout. setResource stores the resource and sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings reads the state whenever either bit is set. setText stores the text, but no bit
 * or rebind follows.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;

public class FragmentVehicleValuationBindingImpl extends FragmentVehicleValuationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the two id-only views to slots 2 and 3 of the four-slot array. Slot 0 is the root
        // and slot 1 the tagged progress bar.
        sViewsWithIds.put(R.id.b10, 2);
        sViewsWithIds.put(R.id.d10, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    public FragmentVehicleValuationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleValuationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root FrameLayout and the progress bar are untagged after lookup. The text and
        // recycler views are passed through the base constructor instead.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask, so the first pass sets progress visibility
                // even before any resource is set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than these two, so the caller knows the variable is not
        // part of this layout.
        if (BR.F == variableId) {
            setText((String) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataState localError = null;
        Resource metadata = mResource;

        // The 0x6 mask covers the resource bit 0x2 and the initial bit 0x4. A null resource leaves
        // the state null, and it is passed to fetchingVisibility unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                if (metadata != null) {
                    // read metadata.state
                    localError = metadata.getState();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(localError));
        }
    }
    // 0x2: resource, 0x4: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
