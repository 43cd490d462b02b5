package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

/**
 * Binds the single mLabel variable onto the root TextView, which is bindings[0] because the layout
 * has one bound view.
 */
public class ViewDefaultLineChartMounthBindingImpl extends ViewDefaultLineChartMounthBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: mLabel changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ViewDefaultLineChartMounthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of bound views mapBindings collects; it must match the highest
        // bindings index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewDefaultLineChartMounthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[0]
            );
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending mLabel bit is replaced; bit 1 alone still
                // makes executeBindings rewrite the text.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is rejected with false, letting the caller know this layout does
        // not declare it.
        if (BR.j2 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers before the rebind is scheduled; the text itself only changes later in
        // executeBindings.
        notifyPropertyChanged(BR.j2);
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
            // Dirty bits are taken and cleared under the lock, so a setter racing with this run
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String mLabel = this.mLabel;
        // Mask 0x3 covers both the mLabel bit and the full-rebind bit; a null mLabel is passed
        // through to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, mLabel);
        }
    }
}
