/*
 * Binds the header row's three text views and accepts a ReportUserItem, but refreshes no view from
 * it. Views are found by id, the root tag is set and a full invalidation is requested. Later
 * executeBindings passes only clear the dirty bits.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportDetailAllUserHeaderItemBindingImpl extends UserReportDetailAllUserHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots 1, 2 and 3 of the four-slot bindings array; slot 0 holds the root
        // layout.
        sViewsWithIds.put(R.id.sT, 1);
        sViewsWithIds.put(R.id.xT, 2);
        sViewsWithIds.put(R.id.hT, 3);
    }
    // views
    @NonNull 
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserReportDetailAllUserHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserReportDetailAllUserHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; textPrimary comes from slot 3, textSecondary from slot 1 and
        // textTertiary from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only an id equal to BR.b2 is accepted; any other id returns false.
        if (BR.b2 == variableId) {
            setItem((com.jalvera.arch.model.report.ReportUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item only: no dirty bit is set and no rebind is requested, so hasPendingBindings
     * is not affected.
     */
    public void setItem(@Nullable com.jalvera.arch.model.report.ReportUserItem Item) {
        this.item = Item;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Binds no views; it only clears the flags so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
