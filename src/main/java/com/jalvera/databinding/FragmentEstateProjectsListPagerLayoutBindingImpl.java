/*
 * Implements the pager page binding: setCount and setState store a value, set their own dirty bit,
 * notify property listeners and schedule a pass. executeBindings takes and clears the bits under
 * the lock, then, if any bit was set, shows either the empty layout or the list, based on the
 * current count and state. invalidateAll sets a third bit so a pass runs even when neither value
 * has changed, as on the first frame.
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
 * Binds the fragment_estate_projects_list_pager_layout layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentEstateProjectsListPagerLayoutBindingImpl extends FragmentEstateProjectsListPagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Bits: 0x1 means count changed, 0x2 state changed, 0x4 full rebind; the constructor replaces
     * the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentEstateProjectsListPagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEstateProjectsListPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For a known id, a value of the wrong type makes the cast throw ClassCastException;
        // unknown ids return false and change nothing.
        if (BR.count == variableId) {
            setCount((java.lang.Long) variable);
        }
        else if (BR.state == variableId) {
            setState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Long count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views change only when the scheduled
        // pass runs.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.jalvera.arch.data.DataState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during the pass sets a
            // fresh bit that the next pass picks up, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long count = mCount;
        com.jalvera.arch.data.DataState state = mState;
        // 0x7 covers all three bits, so any setter call or invalidateAll refreshes both views.
        if ((dirtyFlags & 0x7L) != 0) {
            // A finished load with no projects shows the empty layout in place of the list.
            boolean empty = state == com.jalvera.arch.data.DataState.SUCCESS && (count == null || count == 0L);
            // Example: state SUCCESS with count null or 0 gives empty, so the empty layout shows
            // and the list is GONE; SUCCESS with count 3, or any other state even with count 0,
            // keeps the list visible. The null test comes first, so count == 0L never unboxes
            // null.
            emptyLayout.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
            recyclerView.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
