/*
 * Loads one image URL into the item's image view. setImageUrl sets bit 0x1 and requests a rebind.
 * When that bit or the full-rebind bit 0x2 is set, executeBindings passes the URL to
 * ImageBindingAdapter.loadDefaultImage. No other state is bound, so each pass either reloads the
 * image or does nothing.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.ImageBindingAdapter;

public class ItemVehicleDamageImageViewBindingImpl extends ItemVehicleDamageImageViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public ItemVehicleDamageImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemVehicleDamageImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit makes the first pass call the loader even if no URL was set, in
            // which case it receives null.
            mDirtyFlags = 0x2L;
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
        // imageUrl is the only variable accepted; other ids return false.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            // Bit 0x1 alone is enough to reload, because the URL is the only input.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a URL set during this pass is not lost.
            mDirtyFlags = 0;
        }
        String ImageUrl = mImageUrl;

        // 0x3 covers both the URL bit and the full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is passed unchanged, including null, together with three literal zero
            // arguments.
            ImageBindingAdapter.loadDefaultImage(this.mboundView1, ImageUrl, 0, 0, 0);
        }
    }

    // Dirty bits: 0x1 image url, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
