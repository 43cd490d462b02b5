/*
 * Writes a card's label and value into its two text views. The views carry no ids, so the id table
 * is empty and mapBindings finds them by their binding tags, placing them in slots 1 and 2 after
 * the root. Setters store a string and raise a dirty bit. executeBindings takes the bits and
 * rewrites only the view whose mask they hit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the card_item_similar_classified layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class CardItemSimilarClassifiedBindingImpl extends CardItemSimilarClassifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;

    private long mDirtyFlags = -1;

    public CardItemSimilarClassifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardItemSimilarClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        labelView = (TextView) bindings[1];
        // Clears the tag mapBindings used to find the view, leaving the tag free for other code.
        labelView.setTag(null);
        valueView = (TextView) bindings[2];
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; label uses 0x1 and value 0x2.
            mDirtyFlags = 0x4L;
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
        // A non-String value throws ClassCastException from the cast; an unknown id returns false.
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the label and the value in the card's two text views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and zeroed in one locked step, so a setter called mid-pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is label or a full refresh; 0x6 is value or a full refresh. For example, setValue
        // alone gives 0x2, and 0x2 & 0x5 is 0, so only the value view is rewritten; a null string
        // goes to the adapter as null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(labelView, mLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(valueView, mValue);
        }
    }
}
