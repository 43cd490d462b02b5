/*
 * Binds a title and a button label into a bottom-sheet list layout. Each setter stores its string,
 * sets its own bit in mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings later takes the flags, clears them and writes only the texts whose bits are set.
 * invalidateAll sets a separate bit that forces both texts to be written, and all flag reads and
 * writes happen under the instance lock so bits are not lost between setters and the binding pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSingleChoiceListBottomSheetBindingImpl extends FragmentSingleChoiceListBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider, icon and list views are found by id, at slots 3 to 7; slots 0 to 2
        // (container, titleView, actionButton) are not in this table and have their tags cleared
        // in the constructor.
        sViewsWithIds.put(R.id.cB, 3);
        sViewsWithIds.put(R.id.FW, 4);
        sViewsWithIds.put(R.id.EW, 5);
        sViewsWithIds.put(R.id.wL, 6);
        sViewsWithIds.put(R.id.C3, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentSingleChoiceListBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root container at slot 0 plus the seven child views cast in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentSingleChoiceListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (AppCompatButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[5]
                , (ImageView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies above the title (0x1) and button (0x2) bits, so both masks in
            // executeBindings, 0x5 and 0x6, match it and the first pass writes both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than BR.x4 and BR.I return false, telling the caller this layout has no such
        // variable; a non-String value throws ClassCastException.
        if (BR.x4 == variableId) {
            setTitleText((String) variable);
        } else if (BR.I == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            // After setButtonText alone the flags are 0x2: the 0x6 mask matches and the 0x5 mask
            // does not, so titleView is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.I);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.x4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter call arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String buttonTextTextViewAndroidTextAttrChanged = mButtonText;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonTextTextViewAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
