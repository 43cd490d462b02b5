/*
 * Binds a layout that exposes a checkbox, a checkable frame root, a square image and a text view,
 * with no binding variables or observed fields. The two-argument constructor walks the root's view
 * tree with mapBindings into a four-slot array. The three-argument constructor hands the slots to
 * the base class and then calls invalidateAll, which marks the binding dirty and schedules
 * executeBindings. Because nothing is bound to data, executeBindings only clears the dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class PublishingGalleryVideoItemBindingImpl extends PublishingGalleryVideoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so these
     * ids fill slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yp, 1);
        sViewsWithIds.put(android.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.BY, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1;

    public PublishingGalleryVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    public PublishingGalleryVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (com.jalvera.arch.util.ui.customview.checkableview.CheckableFrameLayout) bindings[0]
                , (com.jalvera.ui.publishing.custom_views.SquareImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // frameLayout is slot 0, the root; its tag is cleared once mapBindings has used it, and
        // setRootTag then links this binding to the root view.
        this.frameLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
