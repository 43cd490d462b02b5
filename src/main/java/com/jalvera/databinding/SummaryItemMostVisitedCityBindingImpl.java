/*
 * Finds the most-visited-city card's views and follows the binding protocol without binding any
 * data. No variable is kept, invalidateAll sets the single bit 0x1, and executeBindings only
 * clears it. Five views come from layout ids and the root card from its binding tag.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class SummaryItemMostVisitedCityBindingImpl extends SummaryItemMostVisitedCityBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block; each id maps to its slot in the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // In the constructor, slot 1 becomes webView, 2 titleText, 3 countText, 4 divider and 5
        // cityList.
        sViewsWithIds.put(R.id.zR, 1);
        sViewsWithIds.put(R.id.ct, 2);
        sViewsWithIds.put(R.id.JS, 3);
        sViewsWithIds.put(R.id.Yf, 4);
        sViewsWithIds.put(R.id.vJ, 5);
    }

    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemMostVisitedCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root card at 0 plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SummaryItemMostVisitedCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.jalvera.base.BaseWebView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Stores nothing; every id returns true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
