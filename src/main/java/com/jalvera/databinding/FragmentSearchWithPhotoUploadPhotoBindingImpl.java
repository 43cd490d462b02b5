/*
 * Shows one bitmap in an image view. setPhoto stores the bitmap and sets bit 0x1. executeBindings
 * then passes the current bitmap to a shared binding adapter whenever the photo changed or
 * everything was invalidated. No view is found by id; both slots come from tagged views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class FragmentSearchWithPhotoUploadPhotoBindingImpl extends FragmentSearchWithPhotoUploadPhotoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means mapBindings finds views only through their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView mboundView1;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentSearchWithPhotoUploadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and its image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSearchWithPhotoUploadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.photo == variableId) {
            // The cast throws ClassCastException if an object that is not a Bitmap is passed under
            // this id.
            setPhoto((android.graphics.Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(android.graphics.Bitmap Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a bitmap set during this pass also sets its bit and
        // triggers another pass instead of being missed.
        android.graphics.Bitmap photo = mPhoto;

        // Mask 0x3 is the photo bit or full invalidation; a null photo is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setBitmap(this.mboundView1, photo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
