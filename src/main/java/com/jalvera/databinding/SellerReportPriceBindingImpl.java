/*
 * Binds the seller_report_price layout to three variables: the add/remove type, the seller report
 * and the show state. Each setter sets its own bit in mDirtyFlags (0x1, 0x2 or 0x4) and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Bit 0x8, set by invalidateAll, is in every mask, so it forces a full
 * pass; the constructor calls it so the first pass fills everything.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.R;

/**
 * Binds the seller_report_price layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class SellerReportPriceBindingImpl extends SellerReportPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns; slot 0 is the root, so the
        // views start at 1.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.firstTextView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.secondTextView, 4);
        sViewsWithIds.put(R.id.thirdTextView, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public SellerReportPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SellerReportPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the snapshot in executeBindings, so a flag set from another thread
        // is either seen by the running pass or left for the next one.
        synchronized (this) {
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
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false; a value of the wrong type
        // for a known id fails the cast with ClassCastException.
        if (BR.addRemoveType == variableId) {
            setAddRemoveType((AddRemoveType) variable);
        }
        else if (BR.report == variableId) {
            setReport((SellerReport) variable);
        }
        else if (BR.showState == variableId) {
            setShowState((ShowStateType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddRemoveType(@Nullable AddRemoveType addRemoveType) {
        this.mAddRemoveType = addRemoveType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addRemoveType);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable SellerReport report) {
        this.mReport = report;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setShowState(@Nullable ShowStateType showState) {
        this.mShowState = showState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * As the report's other sections do (ItemLiveSimilarClassifiedsLayoutBindingImpl,
     * SellerReportStoreStatisticsBindingImpl): the first text view shows the section's add/remove
     * label in its colour, only in UPDATE; the view above it shows only when the section is left
     * out (ADD) in UPDATE. The report's figures have no readable place in this layout.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddRemoveType addRemoveType = mAddRemoveType;
        ShowStateType showState = mShowState;
        int addRemoveTextResource = 0;
        int addRemoveColor = 0;
        boolean isAdd = false;
        boolean isUpdate = false;

        // 0xd covers the add/remove bit, the show-state bit and the full-pass bit. Both booleans
        // are computed here because the top view needs both. For example, setAddRemoveType(ADD)
        // alone gives dirty 0x1, which still passes this test, so isUpdate is read from the
        // current showState.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                int addRemoveColorResource = 0;
                if (addRemoveType != null) {
                    addRemoveTextResource = addRemoveType.getTextResource();
                    addRemoveColorResource = addRemoveType.getColorResource();
                }
                // With no colour resource the colour is 0, a fully transparent int, so the label
                // becomes invisible instead of keeping its old colour.
                addRemoveColor = addRemoveColorResource != 0 ? ContextCompat.getColor(getRoot().getContext(), addRemoveColorResource) : 0;
            }
            isAdd = addRemoveType == AddRemoveType.ADD;
            isUpdate = showState == ShowStateType.UPDATE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The view shows only for ADD together with UPDATE; any other add/remove type or show
            // state, null included, hides it.
            CommonBindingAdapter.setVisible(this.view, isAdd && isUpdate);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A zero resource id clears the text instead of calling getText, which would throw on
            // id 0.
            this.firstTextView.setText(addRemoveTextResource != 0 ? getRoot().getContext().getText(addRemoveTextResource) : null);
            this.firstTextView.setTextColor(addRemoveColor);
        }
        // 0xc is the show-state bit plus the full-pass bit; isUpdate is already set above, because
        // 0xc lies within 0xd.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBindingAdapter.setVisible(this.firstTextView, isUpdate);
        }
    }
}
