/*
 * Maps the gallery image item's views into the fields of PublishingGalleryImageItemBinding: the
 * CheckableFrameLayout root sits in slot 0, and four views are found by id and placed in slots 1
 * to 4. There are no variables or observed fields, so each binding pass only clears the dirty
 * bits.
 */
package com.jalvera.databinding;

import android.view.View;

public class PublishingGalleryImageItemBindingImpl extends PublishingGalleryImageItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the slot that the constructor reads: R.id.yp goes to 1
        // (imageView), android.R.id.checkbox to 2 (checkBox), R.id.q20 to 3 (overlayImage) and
        // R.id.er to 4 (badgeImage).
        sViewsWithIds.put(com.jalvera.R.id.yp, 1);
        sViewsWithIds.put(android.R.id.checkbox, 2);
        sViewsWithIds.put(com.jalvera.R.id.q20, 3);
        sViewsWithIds.put(com.jalvera.R.id.er, 4);
    }

    public PublishingGalleryImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PublishingGalleryImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the super parameter order, so each cast must stay in step
        // with sViewsWithIds; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.jalvera.arch.util.ui.customview.checkableview.CheckableFrameLayout) bindings[0]
            , (com.jalvera.ui.publishing.custom_views.SquareImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
