/*
 * Wires a listener and a Resource into a RelativeLayout that holds a RecyclerView and a
 * ProgressBar. Each setter stores its value, sets its own dirty bit (0x1 for the listener, 0x2 for
 * the resource), notifies the property change and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings then passes the listener to CommonBindingAdapter.setApartmentListAdapter
 * when bit 0x1 or 0x4 is set. When bit 0x2 or 0x4 is set, it sets the ProgressBar's visibility
 * from BindingConversionUtils.fetchingVisibility on the resource state, so each view is redone
 * only when its own input or a full invalidate changed.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.publish.address.ApartmentComplexListAdapter;

public class ApartmentComplexSelectionFragmentBindingImpl extends ApartmentComplexSelectionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public ApartmentComplexSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the RecyclerView, 2 for the ProgressBar, all found by
        // binding tag since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ApartmentComplexSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks of executeBindings, so the first pass sets up both the
                // adapter and the progress visibility.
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
        // BR.m2 selects the listener setter and BR.u3 the resource setter; any other id reports
        // false without changing anything.
        if (BR.m2 == variableId) {
            setListener((com.jalvera.arch.ui.publish.address.ApartmentComplexListAdapter.ApartmentComplexListListener) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalvera.arch.ui.publish.address.ApartmentComplexListAdapter.ApartmentComplexListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener has its own bit so a new listener rebuilds the adapter without touching
            // the ProgressBar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m2);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // The resource has its own bit so a state change updates the ProgressBar without
            // resetting the list adapter.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApartmentComplexListAdapter.ApartmentComplexListListener listener = mListener;
        Resource resource = mResource;
        DataState resourceState = null;
        // Mask 0x6 is resource or invalidate-all; a null resource leaves resourceState null, and
        // that null is still passed to fetchingVisibility.
        if ((dirtyFlags & 0x6L) != 0 && resource != null) {
            resourceState = resource.getState();
        }
        // Mask 0x5 is listener or invalidate-all. Example: setResource alone leaves flags at 0x2,
        // and 0x2 & 0x5 is 0, so the adapter stays as it is, while 0x2 & 0x6 is 2, so the
        // ProgressBar is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapter.setApartmentListAdapter(this.recyclerView, listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(BindingConversionUtils.fetchingVisibility(resourceState));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Resource
        flag 2 (0x4L): null
    flag mapping end*/
}
