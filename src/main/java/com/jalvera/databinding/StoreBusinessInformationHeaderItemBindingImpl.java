/*
 * Binds the header item layout's text view to a single string. setText records the value, raises
 * bit 0x1 and requests a rebind, while invalidateAll raises 0x2 for the first pass.
 * executeBindings takes and clears the bits and, if either is set, writes the current text, null
 * included, to the view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;

public class StoreBusinessInformationHeaderItemBindingImpl extends StoreBusinessInformationHeaderItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views, the root at slot 0 and the text at slot 1, are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Declared in this class rather than the base, so it is reachable only through the
     * implementation.
     */
    public final AppCompatTextView textView;

    public StoreBusinessInformationHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StoreBusinessInformationHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout variable is called item and maps to setText.
        if (BR.item == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setText during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
