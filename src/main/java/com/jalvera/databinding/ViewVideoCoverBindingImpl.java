/*
 * Binds two string variables to a video cover layout: one is passed as the image source for
 * overlayImage and the other becomes the text of durationText. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose bits were set. Bit 0x4 comes from invalidateAll and
 * refreshes both views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ViewVideoCoverBindingImpl extends ViewVideoCoverBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views with these two ids into slots 3 and 4 of the five-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Is, 3);
        sViewsWithIds.put(R.id.Ls, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVideoCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the bindings array size: slot 0 is the root layout and slots 1 to 4 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewVideoCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.overlayImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x4 alone already selects both view
                // updates in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (BR.v4 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.u4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is kept in the subtitle field under bit 0x2, which executeBindings uses to
        // load the overlay image.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.u4);
        super.requestRebind();
    }

    @Override
    public String getTitle() {
        return subtitle;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // The value is kept in the title field under bit 0x1, which drives the durationText text.
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v4);
        super.requestRebind();
    }

    @Override
    public String getSubtitle() {
        return title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // 0x6 is bits 0x2 and 0x4. After only setTitle the flags are 0x2, so the image reloads,
        // while 0x2 & 0x5 is 0 and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            CommonBindingAdapter.loadImageOrPlaceholder(this.overlayImage, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
