/*
 * Keeps a LinearLayout with two TextViews in sync with two variables: a NameValuePair, whose name
 * and value fill the texts, and an int display mode passed to the layout's setGravity. The
 * setters, also reached through setVariable, record a bit in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set. invalidateAll sets the full-rebind bit, so the first pass after
 * construction writes every view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

/**
 * Binds a vertical layout with a name text and a value text, and sets the root gravity from
 * mDisplayMode.
 */
public class ItemVerticalNameValueBindingImpl extends ItemVerticalNameValueBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVerticalNameValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of slots mapBindings fills. With no includes and no id table, every
        // view is found by its binding tag, giving the root at index 0, the name text at 1 and the
        // value text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVerticalNameValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings read to place each view at its index.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough for a full rebind, because both masks in
                // executeBindings (0x6 and 0x5) contain it, so both texts and the gravity are
                // rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.X0 == variableId) {
            // Unboxing the Integer throws NullPointerException if a null mDisplayMode is passed
            // here.
            setDisplayMode((java.lang.Integer) variable);
        }
        else if (BR.O2 == variableId) {
            setNameValuePair((com.jalvera.model.classifiedcomparison.entity.NameValuePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayMode(int mDisplayMode) {
        this.mDisplayMode = mDisplayMode;
        synchronized(this) {
            // 0x1 is in mask 0x5 but not in 0x6, so changing the mode reapplies gravity without
            // touching the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.X0);
        super.requestRebind();
    }
    @Override
    public void setNameValuePair(com.jalvera.model.classifiedcomparison.entity.NameValuePair NameValuePair) {
        this.mNameValuePair = NameValuePair;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.O2);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding sets its bit again and gets a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mDisplayMode = this.mDisplayMode;
        com.jalvera.model.classifiedcomparison.entity.NameValuePair NameValuePair = this.mNameValuePair;
        java.lang.String nameValuePairName = null;
        java.lang.String nameValuePairValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null pair leaves both strings null, so both TextViews are given null text.
                if (NameValuePair != null) {
                    // read mNameValuePair.value
                    nameValuePairValue = (java.lang.String) NameValuePair.getValue();
                    // read mNameValuePair.name
                    nameValuePairName = NameValuePair.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValuePairName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, nameValuePairValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mDisplayMode is passed straight to setGravity, so it must hold Gravity constants, for
            // example Gravity.CENTER.
            this.rootLayout.setGravity(mDisplayMode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDisplayMode
        flag 1 (0x2L): mNameValuePair
        flag 2 (0x4L): null
    flag mapping end*/
}
