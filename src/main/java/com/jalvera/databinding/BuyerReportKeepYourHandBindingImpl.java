/*
 * Drives the add/remove action text of a buyer report section from three variables: classified,
 * addRemoveType and showState. Setters store a value, raise a dirty bit under the instance lock
 * and request a rebind. executeBindings takes the bits and sets textThree's wording and colour
 * from the type, and its visibility from the state. The classified bit reaches no view in this
 * pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the buyer_report_keep_your_hand layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class BuyerReportKeepYourHandBindingImpl extends BuyerReportKeepYourHandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 feed the six casts of the private constructor in order; slot 0 is the root,
        // so mapBindings gets 7.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.textOne, 4);
        sViewsWithIds.put(R.id.textTwo, 5);
        sViewsWithIds.put(R.id.textThree, 6);
    }

    private long mDirtyFlags = -1;

    public BuyerReportKeepYourHandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BuyerReportKeepYourHandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks of executeBindings, so a full refresh reruns both the text
            // step and the visibility step.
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
        // Values are cast to each setter's type; an id outside the three returns false.
        if (BR.classified == variableId) {
            setClassified((BuyerReportClassified) variable);
        }
        else if (BR.addRemoveType == variableId) {
            setAddRemoveType((AddRemoveType) variable);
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
    public void setClassified(@Nullable BuyerReportClassified classified) {
        this.mClassified = classified;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classified);
        super.requestRebind();
    }

    @Override
    public void setAddRemoveType(@Nullable AddRemoveType addRemoveType) {
        // Bit 0x2 is in the 0xa mask only, so a new type changes textThree's wording and colour
        // but not its visibility.
        this.mAddRemoveType = addRemoveType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addRemoveType);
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
     * The section's add/remove action, as the other report sections show it: while a report is
     * edited, its action text (which the report screen's tap toggles) tells in the type's colour what a tap does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and zeroed under the lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.base.entity.AddRemoveType addRemoveType = mAddRemoveType;
        com.jalvera.model.report.base.entity.ShowStateType showState = mShowState;
        // Computed on every pass but read only when the visibility branch runs; a null state gives
        // false.
        boolean showStateUPDATE = showState == com.jalvera.model.report.base.entity.ShowStateType.UPDATE;
        // 0xa is addRemoveType or a full refresh. A null type skips the branch entirely, so
        // textThree keeps the wording and colour of the last non-null type rather than being
        // cleared.
        if ((dirtyFlags & 0xaL) != 0 && addRemoveType != null) {
            textThree.setText(addRemoveType.getTextResource());
            // The type gives resource ids, not values: setText resolves the text id, and the
            // colour id is resolved through ContextCompat with the root view's context.
            textThree.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), addRemoveType.getColorResource()));
        }
        // 0xc is showState or a full refresh. For example, setShowState alone gives 0x4, and 0x4 &
        // 0xa is 0, so only this visibility branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(textThree, showStateUPDATE);
        }
    }
}
