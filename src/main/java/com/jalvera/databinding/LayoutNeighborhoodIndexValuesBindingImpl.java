/*
 * Binds the detail button of layout_neighborhood_index_values to a show-state type, an add/remove
 * type, a buyer report and a title. Each setter stores its public field, sets one dirty bit,
 * notifies under its BR id and requests a rebind; BR.W3 is used for the show-state and BR.q for
 * the add/remove type. executeBindings snapshots and clears the bits under the lock. It then takes
 * the button's text and colour from the add/remove type and its visibility from whether the
 * show-state is UPDATE, with 0x10 marking a full refresh.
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
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;

/**
 * Binds the layout_neighborhood_index_values layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class LayoutNeighborhoodIndexValuesBindingImpl extends LayoutNeighborhoodIndexValuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailActionButton, 1);
    }

    /**
     * Bits: showStateType 0x1, addRemoveType 0x2, report 0x4, title 0x8, full refresh 0x10. The
     * setters below are written in a different order from these values.
     */
    private long mDirtyFlags = -1;

    public LayoutNeighborhoodIndexValuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and detailActionButton at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutNeighborhoodIndexValuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches both masks in executeBindings, 0x12 and 0x11, so a full refresh
            // rewrites both the button's text and colour and its visibility.
            mDirtyFlags = 0x10L;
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
        // Generic callers must use BR.W3 for the show-state and BR.q for the add/remove type.
        // Unknown ids return false.
        if (BR.W3 == variableId) {
            setShowStateType((ShowStateType) variable);
        } else if (BR.report == variableId) {
            setReport((BuyerReport) variable);
        } else if (BR.q == variableId) {
            setAddRemoveType((AddRemoveType) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowStateType(@Nullable ShowStateType showStateType) {
        this.showStateType = showStateType;
        // The bit is set under the lock so an executeBindings reset in progress cannot swallow it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable BuyerReport report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setAddRemoveType(@Nullable AddRemoveType addRemoveType) {
        this.addRemoveType = addRemoveType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.q);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * The constructor passed 0 local fields, so nothing observable is tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The quarter index's add/remove action, as the other report sections show it: while a report
     * is edited, the detail button (which the report screen's tap toggles) tells in the type's
     * colour what a tap does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a later setter's bit survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddRemoveType addRemoveType = this.addRemoveType;
        ShowStateType showStateType = this.showStateType;
        // Example: setAddRemoveType alone gives flags of 0x2. 0x2 & 0x12 passes this test, but 0x2
        // & 0x11 is 0, so the visibility is left as it was. A null type skips this block and keeps
        // the button's last text and colour.
        if ((dirtyFlags & 0x12L) != 0 && addRemoveType != null) {
            detailActionButton.setText(addRemoveType.getTextResource());
            detailActionButton.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), addRemoveType.getColorResource()));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Any value other than UPDATE, including null, passes false.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(detailActionButton, showStateType == ShowStateType.UPDATE);
        }
    }
}
