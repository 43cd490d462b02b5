/*
 * Binding for the comparison screen with one bound variable, resource. setResource stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then reads the resource's state and
 * converts it through BindingConversionUtils.fetchingVisibility into the progress bar's
 * visibility. The list view is only resolved here and is never updated.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;

public class FragmentClassifiedComparisonBindingImpl extends FragmentClassifiedComparisonBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view, in slot 2, is found by id; the FrameLayout root and the progress bar
        // in slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.pa, 2);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Progress bar with no public field; it is the only view executeBindings updates.
     */
    public final android.widget.ProgressBar mboundView1;

    public FragmentClassifiedComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonListView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass. It lies inside the 0x3 mask tested below, so the
                // progress bar is set even before any resource is given.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves resource unchanged. A value of another type fails
        // the cast with ClassCastException.
        if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so each new resource, including null, reruns the
            // visibility step.
            mDirtyFlags |= 0x1L;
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
        // The mask is read and cleared under the lock, so a setResource made during this pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.Resource resource = mResource;
        int resourceStateMboundView1Int = 0;
        com.jalvera.arch.data.DataState resourceState = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null resource, resourceState stays null, and null is what
                // fetchingVisibility receives.
                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }
                // read com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(resource.state)
                resourceStateMboundView1Int = com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(resourceState);
        }
        // Uses the same mask as the computation above, so the visibility set is always the one
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(resourceStateMboundView1Int);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
