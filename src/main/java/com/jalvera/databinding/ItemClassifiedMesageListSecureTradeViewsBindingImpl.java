/*
 * Concrete binding for a card item with a single secure trade text. The constructor pulls the
 * CardView root and the text view out of the inflated tree, and the flag methods record that one
 * binding pass is pending. Nothing is bound from data, so executeBindings just resets the flags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemClassifiedMesageListSecureTradeViewsBindingImpl extends ItemClassifiedMesageListSecureTradeViewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is looked up by id and placed in bindings slot 1; slot 0 is the card root,
        // found by its layout tag.
        sViewsWithIds.put(R.id.secure_trade_text, 1);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    public long mDirtyFlags = -1L;
    public ItemClassifiedMesageListSecureTradeViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a two-slot array from the root view and uses sViewsWithIds for the
        // lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemClassifiedMesageListSecureTradeViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only zeroes mDirtyFlags, so hasPendingBindings
        // then returns false.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
