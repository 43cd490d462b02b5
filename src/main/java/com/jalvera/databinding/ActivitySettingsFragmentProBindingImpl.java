/*
 * Concrete settings binding. It takes seven views from the mapped array, puts click listeners on
 * five of the LinearLayouts, and lets the flag control the visibility of mboundView4 and
 * mboundView5. setSettingsView sets bit 0x1, setFlag sets 0x2 and invalidateAll sets 0x4.
 * executeBindings attaches listeners only for 0x4 and recomputes visibility for 0x2 or 0x4. Each
 * click reads settingsView at that moment and calls one of its methods, so a null settingsView
 * turns every click into a no-op.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsViewPro;
import com.jalvera.generated.callback.OnClickListener;

public class ActivitySettingsFragmentProBindingImpl extends ActivitySettingsFragmentProBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final View mboundView5;
    public final LinearLayout mboundView6;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;
    public final View.OnClickListener mAndroidViewViewOnClickListener2;
    public final View.OnClickListener mAndroidViewViewOnClickListener3;
    public final View.OnClickListener mAndroidViewViewOnClickListener4;

    public ActivitySettingsFragmentProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, at indices 0 to 6, with no included layouts and no views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsFragmentProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Index 5 is a plain View, not a LinearLayout. It gets no listener, only flag-driven
        // visibility.
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 5);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 4);
        mAndroidViewViewOnClickListener3 = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any pending 0x1 or 0x2. Neither is lost: a full rebind
                // re-reads flag, and clicks read settingsView live.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.view maps to settingsView and BR.flag maps to flag. Unknown ids return false and
        // change nothing.
        if (BR.view == variableId) {
            setSettingsView((SettingsViewPro) variable);
        }
        else if (BR.flag == variableId) {
            // The Boolean cast accepts null. Any other type throws ClassCastException.
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsView(SettingsViewPro SettingsView) {
        this.settingsView = SettingsView;
        synchronized(this) {
            // 0x1 triggers nothing in executeBindings. It only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public SettingsViewPro getSettingsView() {
        return settingsView;
    }
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // 0x2 is in mask 0x6, so a new flag updates the visibility of mboundView4 and
            // mboundView5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public Boolean getFlag() {
        return flag;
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
        Boolean flag = this.flag;
        boolean flagSafeUnboxFlag = false;
        // 0x6 is 0x2 OR 0x4. safeUnbox maps null to false, so a flag that was never set hides both
        // views. For example, after construction the flags are 0x4, flag is null, and both views
        // get false.
        if ((dirtyFlags & 0x6L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
            flagSafeUnboxFlag = ViewDataBinding.safeUnbox(flag);
        }
        // The listener objects are fixed and are attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mAndroidViewViewOnClickListener3);
            this.mboundView2.setOnClickListener(mAndroidViewViewOnClickListener4);
            this.mboundView3.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.mboundView4.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.mboundView6.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView4 is both a click target and controlled by the flag, together with
            // mboundView5.
            CommonBindingAdapter.setVisible(this.mboundView4, flagSafeUnboxFlag);
            CommonBindingAdapter.setVisible(this.mboundView5, flagSafeUnboxFlag);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Id 1 calls openAccountSettings, 2 openTourSettings, 3 openSecurity, 4 openPermissions
        // and 5 shareApp. Any other id does nothing.
        switch(sourceId)
        {
            case 5: {
                // localize variables for thread safety
                SettingsViewPro settingsView = this.settingsView;
                // settingsView != null
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);
                if (settingsViewJavaLangObjectNull) {

                    settingsView.shareApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingsViewPro settingsView2 = this.settingsView;
                // settingsView != null
                boolean settingsViewJavaLangObjectNull2 = false;

                settingsViewJavaLangObjectNull2 = (settingsView2) != (null);
                if (settingsViewJavaLangObjectNull2) {

                    settingsView2.openSecurity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingsViewPro settingsView3 = this.settingsView;
                // settingsView != null
                boolean settingsViewJavaLangObjectNull3 = false;

                settingsViewJavaLangObjectNull3 = (settingsView3) != (null);
                if (settingsViewJavaLangObjectNull3) {

                    settingsView3.openPermissions();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SettingsViewPro settingsView4 = this.settingsView;
                // settingsView != null
                boolean settingsViewJavaLangObjectNull4 = false;

                settingsViewJavaLangObjectNull4 = (settingsView4) != (null);
                if (settingsViewJavaLangObjectNull4) {

                    settingsView4.openAccountSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingsViewPro settingsView5 = this.settingsView;
                // settingsView != null
                boolean settingsViewJavaLangObjectNull5 = false;

                settingsViewJavaLangObjectNull5 = (settingsView5) != (null);
                if (settingsViewJavaLangObjectNull5) {

                    settingsView5.openTourSettings();
                }
                break;
            }
        }
    }
}
