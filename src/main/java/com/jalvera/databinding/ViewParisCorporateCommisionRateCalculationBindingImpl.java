/*
 * Drives the fee, rate and total text views from three string variables by way of a mask of dirty
 * bits. Each setter stores its value, sets its own bit (0x1 rate, 0x2 fee, 0x4 total), notifies
 * observers and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears
 * the mask under the lock and rewrites only the views whose bits are set. A setter must therefore
 * run before a pass for its value to appear in that pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewParisCorporateCommisionRateCalculationBindingImpl extends ViewParisCorporateCommisionRateCalculationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 4 to 11 hold views without binding expressions; slots 1 to 3 are the tagged text
        // views, and 12 is the slot count passed to mapBindings.
        viewIdMap.put(R.id.Jb, 4);
        viewIdMap.put(R.id.Ib, 5);
        viewIdMap.put(R.id.Hb, 6);
        viewIdMap.put(R.id.uK, 7);
        viewIdMap.put(R.id.Gb, 8);
        viewIdMap.put(R.id.headerLayout, 9);
        viewIdMap.put(R.id.commissionContainer, 10);
        viewIdMap.put(R.id.remainingLabelText, 11);
    }

    /**
     * Starts as all bits set, so the object reports pending bindings before its first pass.
     */
    public long pendingFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewParisCorporateCommisionRateCalculationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public ViewParisCorporateCommisionRateCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched. The slot order here pairs
        // each found view with its base-class field; for example, slot 1 becomes rateValue and
        // slot 2 becomes feeValue.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        // The three text views carried layout tags for lookup; these are cleared now that the
        // views are held in fields.
        this.feeValue.setTag(null);
        this.rateValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the mask with 0x8 alone, and every check in executeBindings includes
                // 0x8, so all three texts are rewritten on the next pass.
                pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not own. For a known id, a value that is not a String
        // fails the cast with ClassCastException.
        if (BR.A == variableId) {
            setRateText((String) variable);
        }
        else if (BR.b0 == variableId) {
            setFeeText((String) variable);
        }
        else if (BR.l3 == variableId) {
            setTotalText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRateText(@Nullable String RateText) {
        this.rateText = RateText;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Observers are told first; the text view itself changes only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.A);
        super.requestRebind();
    }
    @Override
    public void setFeeText(@Nullable String FeeText) {
        this.feeText = FeeText;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b0);
        super.requestRebind();
    }
    @Override
    public void setTotalText(@Nullable String TotalText) {
        this.totalText = TotalText;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.l3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0;
        // Reading and zeroing the mask together means a setter that runs during this pass sets a
        // fresh bit, which the next pass handles.
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        java.lang.String rateText = this.rateText;
        java.lang.String feeText = this.feeText;
        java.lang.String totalText = this.totalText;
        // each text is refreshed when its own flag or the invalidate-all flag (0x8) is set
        if ((pendingFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.feeValue, feeText);
        }
        // Example: after setRateText and setTotalText the mask is 0x5. 0x5 & 0x9 is 0x1, so
        // rateValue updates; 0x5 & 0xc is 0x4, so totalValue updates; 0x5 & 0xa is 0, so feeValue
        // keeps its text.
        if ((pendingFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.rateValue, rateText);
        }
        if ((pendingFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalValue, totalText);
        }
    }
}
