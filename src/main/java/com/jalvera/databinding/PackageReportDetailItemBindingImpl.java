/*
 * Concrete row binding that copies a UserBreakDownPackage's user name, usage text and photo URL
 * into the row views. setItem raises bit 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings read the item once and write all three views. No observable fields are watched.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage;

public class PackageReportDetailItemBindingImpl extends PackageReportDetailItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Vo, 4);
    }
    public final ConstraintLayout mboundView0;

    public PackageReportDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The image view comes from id slot 4 and keeps its tag. The avatar, root, name and usage
     * views come from tagged slots 1, 0, 2 and 3 and have their tags cleared below.
     */
    public PackageReportDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.usageText.setTag(null);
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
        // Only BR.b2 is accepted; any other id returns false and stores nothing.
        if (BR.b2 == variableId) {
            setItem((UserBreakDownPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(UserBreakDownPackage Item) {
        // The item is stored before the dirty bit is raised and the rebind requested; a null item
        // is allowed.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public UserBreakDownPackage getItem() {
        return item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item show only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setItem that arrives during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProfilePhotoUrl = null;
        String itemUserName = null;
        int itemPlaceholderDrawable = 0;
        UserBreakDownPackage item = this.item;
        String itemUsageCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder, error and fallback image for the avatar
                itemPlaceholderDrawable = R.drawable.k5;

                // With a null item all three strings stay null. The avatar then gets a null URL
                // with the placeholder still set, and both texts get null.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.usageCountText
                    itemUsageCountText = item.getUsageCountText();
                    // read item.profilePhotoUrl
                    itemProfilePhotoUrl = item.getProfilePhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadDefaultImage(this.avatar, itemProfilePhotoUrl, itemPlaceholderDrawable, itemPlaceholderDrawable, itemPlaceholderDrawable);
            TextViewBindingAdapter.setText(this.nameText, itemUserName);
            TextViewBindingAdapter.setText(this.usageText, itemUsageCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
