/*
 * Drives a progress bar and a plain bar view from three variables. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings passes items == null to
 * setInvisible for the progress bar and its negation for the bar view, so exactly one of the two
 * gets true. It then hands items, selectedIndex and enabled to
 * TownBasedAmortizationChangesFragment.populateBarView.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo.TownBasedAmortizationChangesFragment;
import com.jalvera.arch.ui.view.PlainBarView;

import java.util.List;

public class FragmentTownBasedAmortizationChangesBindingImpl extends FragmentTownBasedAmortizationChangesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need an id lookup: the three slots are the root, the progress bar and the bar view.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout mboundView0;
    public final ProgressBar mboundView1;
    public final PlainBarView mboundView2;

    public FragmentTownBasedAmortizationChangesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTownBasedAmortizationChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PlainBarView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x8, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x8L;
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
            if (BR.selectedIndex == variableId) {
                // The value is unboxed, so passing null for selectedIndex or enabled throws
                // NullPointerException.
                setSelectedIndex((Integer) variable);
            }
            else if (BR.items == variableId) {
                setItems((List) variable);
            }
            else if (BR.enabled == variableId) {
                setEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }
    @Override
    public void setItems(List Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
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
        int selectedIndex = this.mSelectedIndex;
        List items = this.mItems;
        boolean enabled = this.mEnabled;
        boolean androidDatabindingViewGetItemsNull = false;
        boolean androidDatabindingViewGetItems = false;

        // 0xa is the items bit 0x2 plus the full-rebind bit 0x8, and it implies the 0xf test. For
        // example, setSelectedIndex alone sets 0x1: the null check is skipped and both visibility
        // calls are skipped.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0xaL) != 0) {
                // read items == null
                androidDatabindingViewGetItemsNull = (items) == (null);
                // read !(items == null)
                androidDatabindingViewGetItems = !androidDatabindingViewGetItemsNull;
        }
        // Visibility changes only when items changed or on a full rebind, since it depends on
        // items alone.
        if ((dirtyFlags & 0xaL) != 0) {
            CommonBindingAdapter.setInvisible(this.mboundView1, androidDatabindingViewGetItemsNull);
            CommonBindingAdapter.setInvisible(this.mboundView2, androidDatabindingViewGetItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits redraws the bar view; in the 0x1-only example, populateBarView
            // still runs with the current items and enabled values.
            TownBasedAmortizationChangesFragment.populateBarView(this.mboundView2, items, selectedIndex, enabled);
        }
    }
    // dirty flags: 0x1 selectedIndex, 0x2 items, 0x4 enabled, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
