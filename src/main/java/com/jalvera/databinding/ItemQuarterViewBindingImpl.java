/*
 * Binds a Quarter, a count and a visible flag onto a list item: label text, count text and a
 * toggle image. Each setter except setPosition sets its own dirty bit (quarter 0x2, visible 0x4,
 * count 0x8), notifies listeners and schedules a rebind, while invalidateAll sets 0x10.
 * executeBindings then updates only the views whose own bit or the invalidate bit is set, so
 * changing the count alone leaves the label and the image untouched.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class ItemQuarterViewBindingImpl extends ItemQuarterViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemQuarterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four view slots, indices 0 to 3; the container comes from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemQuarterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x12, 0x14, 0x18), so the
                // first pass refreshes all three views.
                mDirtyFlags = 0x10L;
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
        if (BR.position == variableId) {
            // The Integer and Boolean casts are unboxed for the int and boolean setters, so
            // passing null throws NullPointerException.
            setPosition((Integer) variable);
        }
        else if (BR.quarter == variableId) {
            setQuarter((com.jalvera.model.location.quarter.Quarter) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuarter(com.jalvera.model.location.quarter.Quarter quarter) {
        this.mquarter = quarter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quarter);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        this.mcount = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        // Only stores the value: it sets no dirty bit, sends no notification and schedules no
        // rebind, and executeBindings does not read mposition; it comes back out through
        // getPosition.
        this.mposition = position;
    }
    @Override
    public void setVisible(boolean visible) {
        this.mvisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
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
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.location.quarter.Quarter quarter = mquarter;
        boolean visible = mvisible;
        int count = mcount;
        java.lang.String quarterLabel = null;
        int countCount = 0;

        // Example: after setQuarter alone dirtyFlags is 0x2; 0x2 & 0x12 is nonzero so the label
        // updates, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the image and count are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null quarter leaves the label null.
                if (quarter != null) {
                    // read quarter.label
                    quarterLabel = quarter.getLabel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // countCount keeps its default 0 when the count mask is clear, but setCountText
                // sits behind the same mask and is then not called.
                countCount = count;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The visible flag is passed to setToggleImage only when bit 0x4 or the invalidate bit
            // is set.
            com.jalvera.arch.binding.CommonBindingAdapter.setToggleImage(this.imageView, visible);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, quarterLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setCountText(this.countView, countCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): quarter
        flag 2 (0x4L): visible
        flag 3 (0x8L): count
        flag 4 (0x10L): null
    flag mapping end*/
}
