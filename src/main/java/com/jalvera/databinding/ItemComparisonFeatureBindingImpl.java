/*
 * Binds gravity, text and selected state onto a feature row. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes only the views whose inputs changed. invalidateAll sets a separate bit that
 * every mask includes, so the first pass writes all three.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ItemComparisonFeatureBindingImpl extends ItemComparisonFeatureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three are found by their layout tags.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public ItemComparisonFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container LinearLayout, which is also the root, 1 is the icon and
        // 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemComparisonFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; the per-value bits are 0x1 for gravity, 0x2 for
                // selected and 0x4 for text.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. For gravity and selected the value is unboxed, so a null
        // variable throws NullPointerException.
        if (BR.gravity == variableId) {
            setGravity((int) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGravity(int Gravity) {
        this.gravity = Gravity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gravity);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during the pass
            // therefore sets a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gravity = this.gravity;
        boolean selected = this.selected;
        java.lang.String text = this.text;
        // Example: after setText alone the flags are 0x4. Then 0x4 & 0xc is nonzero, so the label
        // text is written, while 0x4 & 0x9 and 0x4 & 0xa are zero, so gravity and selection are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setGravity(gravity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
        // The selected flag drives both the label colour, using the selected_feature_text colour
        // resource, and the icon's visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setTextColorIf(this.label, selected, com.jalvera.R.color.selected_feature_text);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.icon, selected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
