/*
 * Binds one item to a Lottie animation view. setItem stores the item and ORs bit 0x1 into
 * mDirtyFlags, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings later takes
 * and clears the flags under the lock, reads the item's animation resource and hands it to
 * setLottieResource. Because the setter only ORs bits, several calls made before the rebind runs
 * collapse into one executeBindings pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.pro.revt.view.intro.BaseIntroViewItem;

public class ItemIntroViewBindingImpl extends ItemIntroViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1L: mItem, 0x2L: set by invalidateAll
    public long mDirtyFlags = -1L;

    public ItemIntroViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemIntroViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only bindings slot, 0, becomes animationView; 0 local fields means no observable
        // field is tracked, so only setItem and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything"; executeBindings tests the mask 0x3, so a full
                // invalidation rebinds the animation even if the mItem never changed.
                mDirtyFlags = 2L;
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of another type fails the cast with ClassCastException.
        if (BR.w2 == variableId) {
            setItem((BaseIntroViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseIntroViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w2);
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
        BaseIntroViewItem mItem = this.mItem;
        // A null mItem leaves this at 0, and setLottieAnimation is still called with 0, so clearing
        // the mItem pushes resource 0 to the view.
        int itemAnimationRes = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read mItem.getAnimationRes()
                    itemAnimationRes = ViewDataBinding.safeUnbox(mItem.getAnimationRes());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvera.arch.binding.ViewBindingAdapterKt.setLottieResource(this.animationView, itemAnimationRes);
        }
    }
}
