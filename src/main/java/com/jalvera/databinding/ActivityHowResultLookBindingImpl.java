/*
 * Concrete binding that finds titleText and iconImage by id and the LinearLayout root in slot 0,
 * then runs an empty binding cycle. It has no variables and no observed fields, and
 * executeBindings only clears the single dirty bit. invalidateAll in the constructor sets that
 * bit, so hasPendingBindings reports true until that pass runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ActivityHowResultLookBindingImpl extends ActivityHowResultLookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.yM fills slot 1, which becomes titleText, and R.id.zM fills slot 2, which becomes
        // iconImage.
        sViewsWithIds.put(R.id.yM, 1);
        sViewsWithIds.put(R.id.zM, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityHowResultLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root, then the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityHowResultLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root in slot 0 is the only view whose tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag, so hasPendingBindings stays true until executeBindings clears
     * it.
     */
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

    /**
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
