/*
 * Binds one user row: a single TextView shows the user name and switches its text colour between
 * two colour resources according to the selected flag. Each setter stores its value, sets its bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the view properties whose inputs changed. The constructor
 * calls invalidateAll, so the first pass writes both the name and the colour.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemUsageReportUsersBindingImpl extends ItemUsageReportUsersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, held so executeBindings can set its text and colour directly.
     */
    public final TextView mboundView0;

    public ItemUsageReportUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view for this layout; slot 0 of the returned array is the root
        // TextView that the other constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemUsageReportUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but executeBindings tests the masks 0x5 and 0x6,
            // and 0x4 is inside both, so both the text and the colour are written on the next
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use to change the flags, so a bit set on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // A null Boolean is stored as it is; executeBindings turns it into false with
            // safeUnbox, so the row gets the unselected colour.
            setIsSelected((Boolean) variable);
        } else if (BR.userName == variableId) {
            setUserName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x1 marks only the colour as stale; notifyPropertyChanged tells observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setUserName(String UserName) {
        this.userName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // during the rest of this pass sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Selected = mSelected;
        String UserName = userName;
        int selectedTextColor = 0;

        // 0x5 is the selected bit or the full rebind; after only setIsSelected the flags are 0x1,
        // 0x1 & 0x5 = 1 so the colour is recomputed, while 0x1 & 0x6 = 0 so the text is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(Selected);

            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Both colours are resolved through the root view, so they follow that view's context.
            selectedTextColor = selectedValue
                    ? ViewDataBinding.getColorFromResource(this.mboundView0, R.color.selected_text)
                    : ViewDataBinding.getColorFromResource(this.mboundView0, R.color.unselected_text);
        }
        // 0x6 is the user name bit or the full rebind; a null name is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, UserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Same mask as the colour computation, so the colour is only applied when it was
            // computed; otherwise the initial 0 would be written.
            this.mboundView0.setTextColor(selectedTextColor);
        }
    }

    // Dirty bits: 0x1 selected, 0x2 user name, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
