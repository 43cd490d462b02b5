/*
 * Creates the project feature binding from an inflated tree. mapBindings fills four slots, the
 * root ConstraintLayout at 0 and the ids from sViewsWithIds at 1 to 3. The constructor passes
 * slots 2, 1 and 3 as guideline, titleText and descriptionText. With no variables, the dirty mask
 * records only whether the initial pass has run.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemProjectFeatureBindingImpl extends ItemProjectFeatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.QY lands in slot 1 (cast as titleText), R.id.M8 in slot 2 (guideline) and R.id.fZ
        // in slot 3 (descriptionText); changing a slot number changes which field receives the
        // view.
        sViewsWithIds.put(R.id.QY, 1);
        sViewsWithIds.put(R.id.M8, 2);
        sViewsWithIds.put(R.id.fZ, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemProjectFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemProjectFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the id table above; a view of a different class in one of these slots
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared; the other views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the single pending pass; executeBindings clears it
                // without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
