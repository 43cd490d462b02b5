/*
 * Binds one report row from two independent variables, a classified item and a user item. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings reads and clears the bits
 * under the lock, then updates only the views tied to the items that changed. No observable fields
 * are registered, so updating an item means calling a setter again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class PackageReportUserDetailItemBindingImpl extends PackageReportUserDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 come from ids; slots 0 to 4 (root, thumbnailView, textView25, textView28,
        // textView29) are found by tag.
        sViewsWithIds.put(R.id.wT, 5);
        sViewsWithIds.put(R.id.Xf, 6);
        sViewsWithIds.put(R.id.Vo, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageReportUserDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PackageReportUserDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example, dividerView takes bindings[6] and
        // thumbnailView takes bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.thumbnailView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" (all) flag and is inside both the 0x5 and 0x6 masks.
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
        // BR.b2 maps to the classified item and BR.H4 to the user item; any other id returns
        // false.
        if (BR.b2 == variableId) {
            setClassifiedItem((com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage) variable);
        }
        else if (BR.H4 == variableId) {
            setUserItem((com.jalvera.model.report.store.productusage.response.UserBreakDownPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifiedItem(@Nullable com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage ClassifiedItem) {
        this.mClassifiedItem = ClassifiedItem;
        synchronized(this) {
            // Bit 0x1 belongs to the classified item only, so this setter leaves textView28
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }
    @Override
    public void setUserItem(@Nullable com.jalvera.model.report.store.productusage.response.UserBreakDownPackage UserItem) {
        this.mUserItem = UserItem;
        synchronized(this) {
            // Bit 0x2 belongs to the user item; for example, flags 0x2 give 0x2 & 0x5 = 0 and 0x2
            // & 0x6 = 2, so only textView28 rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.H4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifiedItemUsageDate = null;
        java.lang.String classifiedItemClassifiedTitle = null;
        java.lang.String userItemUserName = null;
        int placeholderRes = 0x0;
        // Assigned on every pass and passed as all three drawable arguments below.
        placeholderRes = R.drawable.K5;
        java.lang.String classifiedItemClassifiedImage = null;
        com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage classifiedItem = mClassifiedItem;
        com.jalvera.model.report.store.productusage.response.UserBreakDownPackage userItem = mUserItem;

        // 0x5 is flags 0 and 2; with a null classifiedItem, the title, date and image URL stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (classifiedItem != null) {
                    // read classifiedItem.usageDate
                    classifiedItemUsageDate = classifiedItem.getUsageDate();
                    // read classifiedItem.classifiedTitle
                    classifiedItemClassifiedTitle = classifiedItem.getClassifiedTitle();
                    // read classifiedItem.classifiedImage
                    classifiedItemClassifiedImage = classifiedItem.getClassifiedImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (userItem != null) {
                    // read userItem.userName
                    userItemUserName = userItem.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null image URL is passed through as is.
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.thumbnailView, classifiedItemClassifiedImage, placeholderRes, placeholderRes, placeholderRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, classifiedItemClassifiedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, classifiedItemUsageDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null when userItem is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, userItemUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classifiedItem
        flag 1 (0x2L): userItem
        flag 2 (0x4L): null
    flag mapping end*/
}
