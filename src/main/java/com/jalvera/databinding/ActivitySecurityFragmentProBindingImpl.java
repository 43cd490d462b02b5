/*
 * Concrete security binding. It takes three LinearLayouts from the mapped view array, puts click
 * listeners on two of them and forwards their clicks to the SecurityViewPro variable.
 * setSecurityView or setVariable stores the variable and schedules a rebind. executeBindings
 * snapshots mDirtyFlags under the lock, clears it, and attaches listeners only on a full rebind.
 * Click handling reads the variable at the moment of the click, so replacing the variable never
 * requires the listeners to be rewired.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityViewPro;
import com.jalvera.generated.callback.OnClickListener;

/**
 * Bit 0x1 of mDirtyFlags marks securityView as changed and bit 0x2 marks a full rebind. Clicks are
 * routed back through onItemClick by source id.
 */
public class ActivitySecurityFragmentProBindingImpl extends ActivitySecurityFragmentProBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;

    public ActivitySecurityFragmentProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, at indices 0 to 2, with no included layouts and no
        // views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySecurityFragmentProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The full rebind covers
                // it because clicks read securityView live.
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

    /**
     * Accepts only the BR.view id and casts the value to SecurityViewPro. Any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setSecurityView((SecurityViewPro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecurityView(SecurityViewPro SecurityView) {
        this.securityView = SecurityView;
        synchronized(this) {
            // Only bit 0x1 is set. executeBindings does nothing for that bit alone, because clicks
            // read securityView when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public SecurityViewPro getSecurityView() {
        return securityView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a bit that a setter sets while
        // binding is running survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-rebind bit is set, which happens after
        // construction or invalidateAll. The listener objects themselves never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mAndroidViewViewOnClickListener1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Example: a tap on mboundView1 arrives with sourceId 1 and calls openChangePassword. If
        // no securityView has been set, the tap is ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            SecurityViewPro securityView = this.securityView;
            // securityView != null
            boolean securityViewJavaLangObjectNull = false;

            securityViewJavaLangObjectNull = (securityView) != (null);
            if (securityViewJavaLangObjectNull) {

                securityView.openChangePassword();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            SecurityViewPro securityView = this.securityView;
            // securityView != null
            boolean securityViewJavaLangObjectNull = false;

            securityViewJavaLangObjectNull = (securityView) != (null);
            if (securityViewJavaLangObjectNull) {

                // Reached only from mboundView2, whose listener carries source id 2.
                securityView.openQrLogin();
            }
        }
    }
}
