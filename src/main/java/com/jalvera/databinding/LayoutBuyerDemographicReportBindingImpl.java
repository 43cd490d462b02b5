/*
 * Binds a three-view layout (root, divider, title) to an add/remove type, a show-state and a buyer
 * report. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * takes and clears the bits under the lock, sets the title's text and colour from the add/remove
 * type, and sets its visibility from whether the show-state is UPDATE. Bit 0x8 means a full
 * refresh; invalidateAll sets it, and the constructor calls invalidateAll once the views are
 * mapped.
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
 * Binds the layout_buyer_demographic_report layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class LayoutBuyerDemographicReportBindingImpl extends LayoutBuyerDemographicReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }

    /**
     * Bits: addRemoveType 0x1, showState 0x2, report 0x4, full refresh 0x8.
     */
    private long mDirtyFlags = -1;

    public LayoutBuyerDemographicReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and divider and titleText take the indices listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBuyerDemographicReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the base constructor declares its views: divider first,
        // then the title.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both masks in executeBindings, 0x9 and 0xa, so a full refresh rewrites
            // the text, the colour and the visibility.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.addRemoveType == variableId) {
            setAddRemoveType((com.jalvera.model.report.base.entity.AddRemoveType) variable);
        }
        else if (BR.showState == variableId) {
            setShowState((com.jalvera.model.report.base.entity.ShowStateType) variable);
        }
        else if (BR.report == variableId) {
            setReport((com.jalvera.model.report.persuasions.buyer.response.BuyerReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddRemoveType(@Nullable com.jalvera.model.report.base.entity.AddRemoveType addRemoveType) {
        this.addRemoveType = addRemoveType;
        // The bit is set inside the lock so a concurrent reset in executeBindings cannot lose it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addRemoveType);
        super.requestRebind();
    }

    @Override
    public void setShowState(@Nullable com.jalvera.model.report.base.entity.ShowStateType showState) {
        this.showState = showState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showState);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable com.jalvera.model.report.persuasions.buyer.response.BuyerReport report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The section's add/remove action, as the other report sections show it: while a report is
     * edited, its title (which the report screen's tap toggles) tells in the type's colour what a tap does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together, so a setter that runs after the snapshot keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.base.entity.AddRemoveType addRemoveType = this.addRemoveType;
        com.jalvera.model.report.base.entity.ShowStateType showState = this.showState;
        // A null showState compares unequal to UPDATE, which gives false.
        boolean showStateUPDATE = showState == com.jalvera.model.report.base.entity.ShowStateType.UPDATE;
        // Example: setShowState(UPDATE) alone leaves the flags at 0x2. Since 0x2 & 0x9 is 0, the
        // text and colour are not touched and only the visibility test below passes. A null type
        // skips this block, so the title keeps its previous text and colour.
        if ((dirtyFlags & 0x9L) != 0 && addRemoveType != null) {
            titleText.setText(addRemoveType.getTextResource());
            // The colour resource is resolved against the root view's context, so it follows that
            // context's theme.
            titleText.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), addRemoveType.getColorResource()));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(titleText, showStateUPDATE);
        }
    }
}
