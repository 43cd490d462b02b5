/*
 * Binds a layout made of a frame root, a progress bar, a radio group and a button, and sets the
 * progress bar's visibility from whether the bound Resource carries data. setResource stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears the bits
 * under the object lock and then updates only the progress bar. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;

public class ClassifiedReportReasonsBindingImpl extends ClassifiedReportReasonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that are reached only by id to binding slots 2 and 3, which the
        // constructor passes to the superclass as the radio group and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dI, 2);
        sViewsWithIds.put(R.id.LO, 3);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ProgressBar progressBar;

    public ClassifiedReportReasonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 and 1 are the tagged root and progress bar, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ClassifiedReportReasonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view has been
        // located.
        this.frameLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, and executeBindings tests the mask 0x5, so
                // this bit alone is enough to recompute the progress bar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than resource or dataState returns false, so the caller knows the variable
        // does not belong to this binding.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataState(DataState DataState) {
        this.mDataState = DataState;
    }
    public void setResource(Resource Resource) {
        this.mResource = Resource;
        // The flag is updated under the same lock that executeBindings uses to read and reset the
        // bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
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
        // localize variables for thread safety
        com.jalvera.arch.data.Resource resource = mResource;
        // data != null
        boolean dataNotnull = false;
        // data
        Object data = null;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the branch runs;
        // with no resource set, data stays null and dataNotnull is false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (resource != null) {
                data = resource.getData();
            }


            dataNotnull = (data) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(BindingConversionUtils.toVisibility(dataNotnull));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 2 (0x4L): null
    */
}
