/*
 * Binds a text and a gravity onto valueText in the result-data layout. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings reads both values and
 * applies only those whose bit, or the invalidate-all bit, is set. The container is slot 0,
 * valueText slot 1 and contentLayout slot 2.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewClassifiedComparisonResultDataBindingImpl extends ViewClassifiedComparisonResultDataBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.MK fills slot 2, which the constructor casts to contentLayout.
        sViewsWithIds.put(R.id.MK, 2);
    }

    public ViewClassifiedComparisonResultDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewClassifiedComparisonResultDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.valueText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Starts at 0x4, so the first pass applies gravity 0 and a null text even if neither
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A gravity value must be a non-null Integer, since null fails when unboxed to int; a
        // value of the wrong type throws ClassCastException.
        if (BR.X0 == variableId) {
            setGravity((java.lang.Integer) variable);
        }
        else if (BR.v4 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGravity(int Gravity) {
        this.mGravity = Gravity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.X0);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v4);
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
            // Taken and cleared in one locked step, so a setter running during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gravity = mGravity;
        java.lang.String text = mText;

        // Mask 0x5 is gravity or invalidate-all, and 0x6 is text or invalidate-all. Example: after
        // setText alone the bits are 0x2; 0x2 & 0x5 is 0, so gravity is skipped, while 0x2 & 0x6
        // is 0x2, so the text is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.valueText.setGravity(gravity);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gravity
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
