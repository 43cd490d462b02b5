/*
 * Binds a Resource to the pre-step layout, where only the ProgressBar in slot 1 depends on data:
 * its visibility comes from the resource's state through
 * BindingConversionUtils.fetchingVisibility. setResource and invalidateAll set dirty bits and
 * request a rebind, and executeBindings consumes them. No observable is registered, so a new state
 * shows only after setResource or invalidateAll is called again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentApartmentComplexByLocationPreStepBindingImpl extends FragmentApartmentComplexByLocationPreStepBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views map to slots 2 to 7; slot 0 is the root panel and slot 1 the progress bar,
        // both found by their tags.
        sViewsWithIds.put(R.id.gT, 2);
        sViewsWithIds.put(R.id.t5, 3);
        sViewsWithIds.put(R.id.rt, 4);
        sViewsWithIds.put(R.id.tp, 5);
        sViewsWithIds.put(R.id.US, 6);
        sViewsWithIds.put(R.id.VS, 7);
    }
    /**
     * Bit 0 marks a new resource and bit 1 a full rebind; the starting -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView1;

    public FragmentApartmentComplexByLocationPreStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentApartmentComplexByLocationPreStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables: the Resource is only read during a binding pass, so changes inside it are
        // not observed.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.topPanel.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 alone satisfies mask 3 in executeBindings, so the progress bar is refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.u3 is accepted; any other id returns false.
        if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding never registers an observable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState androidStateResources = null;
        com.jalvera.arch.data.Resource resource = this.resource;

        // Mask 3 means a new resource or a full rebind; a null resource leaves the state null for
        // the call below.
        if (((dirtyFlags & 3) != 0) && (resource != null)) {
                // read resource.state
                androidStateResources = resource.getState();
        }
        if ((dirtyFlags & 3) != 0) {

            // The visibility is written whenever mask 3 matched, including when the state is null.
            this.mboundView1.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(androidStateResources));
        }
    }
}
