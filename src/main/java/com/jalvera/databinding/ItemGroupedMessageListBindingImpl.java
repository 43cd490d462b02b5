/*
 * Concrete binding for the grouped message list item. It maps the root LinearLayout by tag and the
 * ExpandableMessageView by id, and declares no variables or observed fields. A rebind therefore
 * only clears the dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageView;

public class ItemGroupedMessageListBindingImpl extends ItemGroupedMessageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is found by view id rather than by a binding tag, so mapBindings places the
        // ExpandableMessageView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandableMessageView, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemGroupedMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root layout and 1 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGroupedMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableMessageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on data, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
