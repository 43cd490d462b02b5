/*
 * Locates the marker layout's five child views by id and passes them positionally to the base
 * binding, keeping the root layout in a field of its own. The layout has no bound variables or
 * observed fields, so invalidation only sets one flag, and executeBindings clears it without
 * touching any view.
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

public class EstatePoiMarkerBindingImpl extends EstatePoiMarkerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill indexes 1 to 5, and index 0 is the root.
        sViewsWithIds.put(R.id.dw, 1);
        sViewsWithIds.put(R.id.Aq, 2);
        sViewsWithIds.put(R.id.uZ, 3);
        sViewsWithIds.put(R.id.tZ, 4);
        sViewsWithIds.put(R.id.zq, 5);
    }
    /**
     * Holds the root view at index 0; the inherited rootLayout is a different view, the one at
     * index 1.
     */
    @NonNull
    public final LinearLayout rootLayout12;

    // Bit flags of bindings that need re-evaluation; -1 marks all of them dirty.
    public long dirtyFlags = -1;

    public EstatePoiMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EstatePoiMarkerBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Mapping: firstIcon comes from bindings[5], secondIcon from [2], rootLayout from [1],
        // firstText from [4] and secondText from [3].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout12 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it marks everything for re-evaluation.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so nothing observed ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
