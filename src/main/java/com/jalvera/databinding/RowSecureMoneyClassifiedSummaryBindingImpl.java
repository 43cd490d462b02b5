/*
 * Pushes three layout variables onto a card row: a text string and an enabled flag drive the
 * summary text view, and a view-data object drives the custom summary view. Each setter stores its
 * value, ORs in one dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose bits are set. invalidateAll sets the
 * extra bit 0x8, which every branch of executeBindings also tests, so the first pass after
 * construction refreshes all three targets.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;

public class RowSecureMoneyClassifiedSummaryBindingImpl extends RowSecureMoneyClassifiedSummaryBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.cardview.widget.CardView mboundView0;
    public final com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView mboundView2;

    public RowSecureMoneyClassifiedSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and the two tagged child views into a 3-slot array; the
        // other constructor reads slot 0 as the card, slot 1 as the summary text and slot 2 as the
        // summary view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowSecureMoneyClassifiedSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView) bindings[2];
        this.mboundView2.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled first bind finds all of
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with only the refresh-all
                // bit, which each mask in executeBindings includes.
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
        // Ids that are not handled leave variableSet false, so the caller can tell that this
        // layout has no such variable.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.enabled == variableId) {
            // A null Boolean is accepted here; executeBindings unboxes it with safeUnbox, which
            // yields false.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewData == variableId) {
            setViewData((com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x4 marks viewData as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 marks text as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2 marks enabled as changed.
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean enabled = mEnabled;
        com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData viewData = mViewData;
        // 0xc is viewData (0x4) plus refresh-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewKt.bindViewData(this.mboundView2, viewData);
        }
        // 0x9 is text (0x1) plus refresh-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, text);
        }
        // 0xa is enabled (0x2) plus refresh-all (0x8); after only setEnabled(null), dirtyFlags is
        // 0x2, so just this branch runs and passes false to setVisible.
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.summaryText, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): enabled
        flag 2 (0x4L): viewData
        flag 3 (0x8L): null
    flag mapping end*/
}
