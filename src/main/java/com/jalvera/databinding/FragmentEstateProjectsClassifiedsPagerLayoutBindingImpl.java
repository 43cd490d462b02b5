/*
 * Shows or hides parts of a paged listing based on two variables. The progress bar follows whether
 * state is FETCHING; the list, tab bar and text view appear when the page count is nonzero, and
 * the content container appears when it is zero. Each setter stores its value, ORs a dirty bit and
 * requests a rebind; executeBindings copies and clears the bits, then recomputes only the groups
 * whose bits are set. Views with no expressions are located through sViewsWithIds, in slots 6 to
 * 10.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.view.CustomInfoView;

public class FragmentEstateProjectsClassifiedsPagerLayoutBindingImpl extends FragmentEstateProjectsClassifiedsPagerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.estate_projects_icon, 6);
        sViewsWithIds.put(R.id.estate_projects_header, 7);
        sViewsWithIds.put(R.id.estate_projects_info_view, 8);
        sViewsWithIds.put(R.id.estate_projects_filter_bar, 9);
        sViewsWithIds.put(R.id.estate_projects_empty_container, 10);
    }
    public final NestedScrollView scrollView;

    public FragmentEstateProjectsClassifiedsPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root scroll view at 0, the five bound views at 1 to 5, and the id-only
        // views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentEstateProjectsClassifiedsPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayoutCompat) bindings[9]
            , (ProgressBar) bindings[5]
            , (CustomInfoView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.contentContainer.setTag(null);
        this.tabLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit. Both masks in executeBindings include it, so
                // every view is updated on the first pass.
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
        // A value of the wrong type makes the cast throw; null is accepted for both variables.
        if (BR.pageCount == variableId) {
            setPageCount((Integer) variable);
        }
        else if (BR.state == variableId) {
            setState((DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageCount(Integer PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageCount);
        super.requestRebind();
    }
    @Override
    public void setState(DataState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer pageCount = mPageCount;
        DataState state = mState;
        boolean fetching = false;
        boolean hasPages = false;
        boolean noPages = false;

        // 0x5 means pageCount or the initial binding changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null count into 0, so an unset page count shows the content
            // container and hides the list. Example: a count of 3 gives hasPages true and noPages
            // false.
            int pageCountValue = ViewDataBinding.safeUnbox(pageCount);
            hasPages = pageCountValue != 0;
            noPages = pageCountValue == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means state or the initial binding changed. Any state other than FETCHING,
            // including null, hides the progress bar.
            fetching = state == DataState.FETCHING;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapter.setVisible(this.progressBar, fetching);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapter.setVisible(this.recyclerView, hasPages);
            // contentContainer gets the opposite value to the other three, so only one side is
            // visible for any count.
            CommonBindingAdapter.setVisible(this.contentContainer, noPages);
            CommonBindingAdapter.setVisible(this.tabLayout, hasPages);
            CommonBindingAdapter.setVisible(this.textView, hasPages);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageCount
        flag 1 (0x2L): state
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
