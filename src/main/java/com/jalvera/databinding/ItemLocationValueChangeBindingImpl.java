/*
 * Binds value and name into two TextViews: value drives titleText's text and a drawable chosen by
 * sign, and name fills valueText. The setters OR bits 0x1 and 0x2 into mDirtyFlags and schedule a
 * rebind; invalidateAll sets 0x4, which both masks include. executeBindings takes and clears the
 * flags under the lock, so each pass writes titleText only under 0x5 and valueText only under 0x6.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemLocationValueChangeBindingImpl extends ItemLocationValueChangeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // 0x1L: value, 0x2L: name, 0x4L: set by invalidateAll
    public long mDirtyFlags = -1L;

    public ItemLocationValueChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bindings slots: the root LinearLayout at 0, valueText at 1 and titleText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLocationValueChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the initial -1 with 4, which forces one full
                // pass.
                mDirtyFlags = 4L;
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
        if (BR.N == variableId) {
            // The cast unboxes a Double: a null variable throws NullPointerException and any other
            // type throws ClassCastException.
            setValue((double) variable);
        }
        else if (BR.z2 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(double Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.N);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.z2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the superclass, nothing observable is registered, so no
        // field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a setter racing this pass sets its bit after the
        // snapshot and takes effect in the next pass.
        double value = this.mValue;
        java.lang.String name = this.mName;
        boolean valueJavaLangDoubleValue0 = false;
        android.graphics.drawable.Drawable titleTextGetContextGetDrawableValueJavaLangDoubleValue0GetRootContextGetDrawableRDrawableS10GetRootContextGetDrawableRDrawableO1 = null;

        // 0x5 is value or invalidation; a change to name alone skips the drawable lookup.
        if ((dirtyFlags & 0x5L) != 0) {


                // read value > 0.0
                valueJavaLangDoubleValue0 = (value) > (0.0);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 record the branch in the local copy only.
                if(valueJavaLangDoubleValue0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: 2.5 picks S1, while 0.0, -1.0 and NaN all compare false and pick O1.
                if((dirtyFlags & 0x5L) != 0) {

                        // read (value > 0.0) ? R.drawable.S1 : R.drawable.O1 from titleText's context
                        titleTextGetContextGetDrawableValueJavaLangDoubleValue0GetRootContextGetDrawableRDrawableS10GetRootContextGetDrawableRDrawableO1 = ((valueJavaLangDoubleValue0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.S1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.O1)));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both titleText adapters get the raw double or the chosen drawable; the drawable goes
            // in at position 1.
            com.jalvera.arch.binding.CommonBindingAdapter.setChangeText(this.titleText, value);
            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.titleText, titleTextGetContextGetDrawableValueJavaLangDoubleValue0GetRootContextGetDrawableRDrawableS10GetRootContextGetDrawableRDrawableO1, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // name, possibly null, goes to valueText when it changes or on invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, name);
        }
    }
}
