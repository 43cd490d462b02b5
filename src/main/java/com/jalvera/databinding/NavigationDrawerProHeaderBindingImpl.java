/*
 * Copies a StoreUserHeader's profile picture, store name and user name into the avatar and two
 * text views. setUserHeader sets dirty bit 0x1 and requests a rebind; executeBindings takes and
 * clears the bits and, when any bit is set, reads all three values and writes them together. No
 * observable fields are registered, so changes inside a header that is already set reach the views
 * only when setUserHeader or invalidateAll is called again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.ui.pro.navigationDrawer.StoreUserHeader;
import com.jalvera.arch.ui.view.CircleImageView;

public class NavigationDrawerProHeaderBindingImpl extends NavigationDrawerProHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayoutCompat mboundView0;

    public NavigationDrawerProHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four bound views and no id-only views: index 0 is the root layout, 1
        // the avatar, 2 the subtitle text and 3 the title text, as the super call casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NavigationDrawerProHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind; because the constructor calls this method, the first
                // executeBindings fills in the views.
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
        // Only BR.userHeader is accepted; any other id returns false.
        if (BR.userHeader == variableId) {
            setUserHeader((StoreUserHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHeader(StoreUserHeader UserHeader) {
        this.mUserHeader = UserHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userHeader);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed slots, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreUserHeader userHeader = mUserHeader;
        String userHeaderStoreName = null;
        String userHeaderProfilePic = null;
        String userHeaderUserName = null;

        // Mask 0x3 covers both the header bit and the full-bind bit; if userHeader is null, all
        // three values stay null and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userHeader != null) {
                    // read userHeader.storeName
                    userHeaderStoreName = userHeader.getStoreName();
                    // read userHeader.profilePic
                    userHeaderProfilePic = userHeader.getProfilePic();
                    // read userHeader.userName
                    userHeaderUserName = userHeader.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same drawable resource is passed as all three trailing arguments of the image
            // adapter.
            ImageBindingAdapter.loadDefaultImage(this.avatarImage, userHeaderProfilePic, R.drawable.k5, R.drawable.k5, R.drawable.k5);
            TextViewBindingAdapter.setText(this.titleText, userHeaderStoreName);
            TextViewBindingAdapter.setText(this.subtitleText, userHeaderUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
