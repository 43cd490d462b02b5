/*
 * Wires a layout of five LinearLayouts so that taps on four of them call four actions on a
 * PermissionViewPro variable. The constructor takes the views from the mapBindings array and
 * builds click callbacks with source ids 1 to 4, each reporting back to this binding's
 * onItemClick. It then calls invalidateAll. executeBindings attaches those callbacks only on a
 * full invalidation (flag 0x2). Setting the variable raises flag 0x1, which attaches nothing,
 * because onItemClick reads mPermissionView at tap time. mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class ActivityPermissionFragmentProBindingImpl extends ActivityPermissionFragmentProBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings sees no included layouts and no id-only views, and the
     * five slots hold just bound views 0 to 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;

    public ActivityPermissionFragmentProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 5 sizes the bindings array that the three-argument constructor indexes from 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionFragmentProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jalvera.generated.callback.OnClickListener(this, 4);
        // mDirtyFlags starts as all ones, and this call replaces it with exactly 0x2, so the first
        // executeBindings attaches the four listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; nothing is lost, because
     * executeBindings does no work for 0x1.
     */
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

    /**
     * Accepts only BR.D4; any other id returns false and changes nothing, and a non-null value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setPermissionView((com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value reaches the next tap directly through the field; the flag and the rebind
     * request only mark the binding as pending.
     */
    @Override
    public void setPermissionView(@Nullable com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro PermissionView) {
        this.mPermissionView = PermissionView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so changes made while binding stay set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listeners are set; a later
        // setPermissionView leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPermissionView into a local and calls its method only when that is
        // non-null, so a tap before the variable is set, or after it is set to null, does nothing;
        // ids outside 1 to 4 match no case.
        switch(sourceId) {
            case 1: {
                // permissionView != null
                boolean permissionViewJavaLangObjectNull = false;
                // permissionView
                com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro permissionView = mPermissionView;



                permissionViewJavaLangObjectNull = (permissionView) != (null);
                if (permissionViewJavaLangObjectNull) {




                    permissionView.openPermissionSettings();
                }
                break;
            }
            case 3: {
                // permissionView != null
                boolean permissionViewJavaLangObjectNull = false;
                // permissionView
                com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro permissionView = mPermissionView;



                permissionViewJavaLangObjectNull = (permissionView) != (null);
                if (permissionViewJavaLangObjectNull) {




                    permissionView.openBlockedUsers();
                }
                break;
            }
            case 2: {
                // permissionView != null
                boolean permissionViewJavaLangObjectNull = false;
                // permissionView
                com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro permissionView = mPermissionView;



                permissionViewJavaLangObjectNull = (permissionView) != (null);
                if (permissionViewJavaLangObjectNull) {




                    permissionView.openReadUnreadInfo();
                }
                break;
            }
            case 4: {
                // permissionView != null
                boolean permissionViewJavaLangObjectNull = false;
                // permissionView
                com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro permissionView = mPermissionView;



                permissionViewJavaLangObjectNull = (permissionView) != (null);
                if (permissionViewJavaLangObjectNull) {




                    permissionView.openNotificationPermissions();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionView
        flag 1 (0x2L): null
    flag mapping end*/
}
