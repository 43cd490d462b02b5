/*
 * Links the buyer report's information section to four variables: report, enabled, classified and
 * showState. Each setter stores its value, raises its own dirty bit under the instance lock and
 * asks for a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks they hit. Only classified and showState reach a view in that pass: the title text
 * and labelOne's visibility. The twelve located views are handed to the base constructor.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the buyer_report_information layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class BuyerReportInformationBindingImpl extends BuyerReportInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 match the order of the casts in the private constructor; slot 0 is the
        // root, hence 13 in mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.firstSection, 5);
        sViewsWithIds.put(R.id.secondSection, 6);
        sViewsWithIds.put(R.id.thirdSection, 7);
        sViewsWithIds.put(R.id.fourthSection, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.labelOne, 10);
        sViewsWithIds.put(R.id.labelTwo, 11);
        sViewsWithIds.put(R.id.labelThree, 12);
    }

    private long mDirtyFlags = -1;

    public BuyerReportInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BuyerReportInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (FrameLayout) bindings[2],
                (AppCompatImageView) bindings[3],
                (TextInputLayout) bindings[4],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[7],
                (LinearLayoutCompat) bindings[8],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x10, which is in both masks of executeBindings, so the next
            // pass refreshes the title and the label.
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
        // Each id casts its value to the setter's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (BR.report == variableId) {
            setReport((BuyerReport) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.classified == variableId) {
            setClassified((BuyerReportClassified) variable);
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
    public void setReport(@Nullable BuyerReport report) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // report.
        this.mReport = report;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's listeners that report changed, and
        // requestRebind schedules the pass that consumes the bit.
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setClassified(@Nullable BuyerReportClassified classified) {
        this.mClassified = classified;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.classified);
        super.requestRebind();
    }

    @Override
    public void setShowState(@Nullable ShowStateType showState) {
        this.mShowState = showState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the report classified's title, and the photo edit action (which the report screen's tap
     * opens) only while a report is edited, as the seller report's information section does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and zeroed in one locked step, so a setter running during the pass
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyerReportClassified classified = mClassified;
        ShowStateType showState = mShowState;
        // 0x14 is classified (0x4) or a full refresh (0x10). For example, setReport alone leaves
        // 0x1, and 0x1 & 0x14 is 0, so the title is left as it was; a null classified sets the
        // text to null.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, classified != null ? classified.getTitle() : null);
        }
        // 0x18 is showState (0x8) or a full refresh; setVisible gets true only for UPDATE and
        // false for any other state, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(labelOne, showState == ShowStateType.UPDATE);
        }
    }
}
