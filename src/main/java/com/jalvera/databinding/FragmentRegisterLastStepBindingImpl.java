/*
 * Wires the last registration step layout: it finds seven views, attaches two click listeners on
 * the first binding pass, and sends both clicks to the current RegisterLastStepView. Only the
 * invalidate-all flag 0x4 causes work in executeBindings. The view variable is read when a click
 * happens, not during binding, so replacing it needs no view update. The resource is stored but
 * never read in this class.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the generated click callback, so both clickable views send their clicks to
 * onItemClick.
 */
public class FragmentRegisterLastStepBindingImpl extends FragmentRegisterLastStepBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id. Slots 1 and 2, the icon and the next button, and the root
        // are absent here and get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Lt, 3);
        sViewsWithIds.put(R.id.hL, 4);
        sViewsWithIds.put(R.id.VJ, 5);
        sViewsWithIds.put(R.id.Ih, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener nextButtonClickListener;
    /**
     * Each listener carries its own source id (icon 1, next button 2), which picks the case in
     * onItemClick.
     */
    public final View.OnClickListener iconClickListener;

    public FragmentRegisterLastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the icon, the next button and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterLastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        nextButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll runs, so the first pass can attach them. Being
        // final, they stay the same objects on every later pass.
        iconClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings tests, so this call is what gets the listeners attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Recognises two ids and returns false for any other; a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.registerLastStepView == variableId) {
            setRegisterLastStepView((com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings ignores that bit, so the pass only
     * clears flags. Clicks still use the new value because onItemClick reads the field when it
     * runs.
     */
    @Override
    public void setRegisterLastStepView(com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView RegisterLastStepView) {
        this.mRegisterLastStepView = RegisterLastStepView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registerLastStepView);
        super.requestRebind();
    }
    /**
     * Stores the value with no flag, notification or rebind; nothing in this class reads mResource
     * afterwards.
     */
    @Override
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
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
        // Runs only on passes that follow invalidateAll. A pass triggered by
        // setRegisterLastStepView alone (flags 0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(iconClickListener);
            this.nextButton.setOnClickListener(nextButtonClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): registerLastStepView
        flag 2 (0x4L): null
    flag mapping end*/
    // callback functions
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids lead to the same call. The field is copied to a local first, so the null
        // check and the call use one value; a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView registerLastStepView = mRegisterLastStepView;
                // registerLastStepView != null
                boolean registerLastStepViewJavaLangObjectNull = false;



                registerLastStepViewJavaLangObjectNull = (registerLastStepView) != (null);
                if (registerLastStepViewJavaLangObjectNull) {
                    registerLastStepView.showEmailConfirmationAlert();
                }
                break;
            }
            case 2: {
                com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView registerLastStepView = mRegisterLastStepView;
                // registerLastStepView != null
                boolean registerLastStepViewJavaLangObjectNull = false;



                registerLastStepViewJavaLangObjectNull = (registerLastStepView) != (null);
                if (registerLastStepViewJavaLangObjectNull) {
                    registerLastStepView.showEmailConfirmationAlert();
                }
                break;
            }
        }
    }
}
