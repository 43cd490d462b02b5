/*
 * Binds a DenialReasonImage to an image view inside a ConstraintLayout root by passing the image's
 * path to CommonBindingAdapter.loadImageOrPlaceholder. setDenialReasonImage stores the value, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings swaps the bits out under the lock and
 * reloads the image when bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ClassifiedmngRejectDetailImageItemBindingImpl extends ClassifiedmngRejectDetailImageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone; both bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClassifiedmngRejectDetailImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the image view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ClassifiedmngRejectDetailImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so the image is
                // loaded on the first pass even before any variable is set.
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
        if (BR.denialReasonImage == variableId) {
            setDenialReasonImage((com.jalvera.api.entities.classifiedmng.DenialReasonImage) variable);
        }
        else {
            // Any id other than denialReasonImage is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDenialReasonImage(com.jalvera.api.entities.classifiedmng.DenialReasonImage DenialReasonImage) {
        this.mDenialReasonImage = DenialReasonImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.denialReasonImage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset together, so a setter call made during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvera.api.entities.classifiedmng.DenialReasonImage denialReasonImage = mDenialReasonImage;
        // denialReasonImage.path
        java.lang.String denialReasonImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with no image set, the path stays null and null is handed to
            // loadImageOrPlaceholder.
            if (denialReasonImage != null) {
                denialReasonImagePath = denialReasonImage.getPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.imageView, denialReasonImagePath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): denialReasonImage
        flag 1 (0x2L): null
    */
}
