/*
 * Keeps the bottom sheet's button and title text in step with its two string variables, using a
 * bit mask of pending changes. Each setter stores its value, sets its own bit and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock, then writes only
 * the changed strings into their views. invalidateAll sets a separate bit that forces both views
 * to be written, and the constructor calls it so the first pass fills both.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSelectableListWithActionButtonBottomSheetBindingImpl extends FragmentSelectableListWithActionButtonBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are listed here so mapBindings puts them in
        // array slots 3 and 4, after the root, title and button at slots 0 to 2.
        sViewsWithIds.put(R.id.ss, 3);
        sViewsWithIds.put(R.id.yL, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectableListWithActionButtonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSelectableListWithActionButtonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are passed, since both variables are plain strings; the array indexes
        // must match the slots mapBindings assigned, so the button is slot 2 and the title slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any single bits, because 0x4 alone
                // already makes executeBindings write both views.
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
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown variable id returns false, so the caller can tell the value was ignored.
            return variableSet;
    }

    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    /**
     * This always returns false, since no observable fields are registered and there is nothing to
     * mark dirty.
     */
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
        java.lang.String titleText = this.titleText;
        java.lang.String buttonText = this.buttonText;
        // 0x6 is buttonText (0x2) or rebind all (0x4); for example, after only setTitleText the
        // mask is 0x1, so this is skipped and only the title is rewritten by the 0x5 check below.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
