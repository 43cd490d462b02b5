/*
 * Drives a card with an icon, a count text and a label from three variables. Each setter, also
 * reached through setVariable, ORs its own bit into mDirtyFlags (count 0x1, highlighted 0x2, label
 * 0x4) and schedules a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock, then pairs each view with its variable's bit plus 0x8. The count text
 * formats count through a string resource, the icon background takes one of two colors chosen by
 * highlighted, and the label text is copied as is.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemVisitorsPerHourTotalViewsBindingImpl extends ItemVisitorsPerHourTotalViewsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemVisitorsPerHourTotalViewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root CardView at 0, iconView at 1, labelView at 2 and countView at 3.
        // All are found by binding tag, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVisitorsPerHourTotalViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each of the masks 0x9, 0xa and 0xc, so this one bit makes the next
                // pass rewrite all three views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.z4 == variableId) {
            // Each cast throws ClassCastException if the value has the wrong type; an id not
            // listed here makes the method return false.
            setCount((java.lang.Integer) variable);
        }
        else if (BR.X1 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (BR.v4 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.X1);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.v4);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        // 0x1 lies only in mask 0x9, so a new count redoes just the count text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.z4);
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
            // Taking and clearing the bits in one locked step lets a setter that runs during the
            // pass set its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.String label = this.label;
        int iconViewAndroidColorColorPrimaryIconViewAndroidColorTextPrimaryIconViewAndroidColorColorPrimary = 0;
        boolean boxHighlighted0Int0Int1 = false;
        java.lang.String countViewAndroidStringCountViewCountViewJavaUtilArrayListIntegerGetCount0 = null;

        // Runs on bit 0x1 or 0x8. The count is passed as the format argument of string resource
        // R.string.kh, read through countView's resources, and a null count is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {


                // read countView.getResources()
                android.content.res.Resources countViewAndroidResources = countView.getResources();
                // read countView.getResources().getString(R.string.kh, count)
                countViewAndroidStringCountViewCountViewJavaUtilArrayListIntegerGetCount0 = countViewAndroidResources.getString(R.string.kh, count);
        }
        // Runs on bit 0x2 or 0x8, so a new count or label never recomputes the color.
        if ((dirtyFlags & 0xaL) != 0) {

                // read highlighted, false when null
                boxHighlighted0Int0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0xaL) != 0) {
                if(boxHighlighted0Int0Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0xaL) != 0) {
                    // True picks color R.color.Y1, and false, including null, picks R.color.X1;
                    // the color is read through iconView.
                    if(boxHighlighted0Int0Int1) {

                            iconViewAndroidColorColorPrimaryIconViewAndroidColorTextPrimaryIconViewAndroidColorColorPrimary = ViewDataBinding.getColorFromResource(iconView, R.color.Y1);
                    }
                    else {

                            iconViewAndroidColorColorPrimaryIconViewAndroidColorTextPrimaryIconViewAndroidColorColorPrimary = ViewDataBinding.getColorFromResource(iconView, R.color.X1);
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable, which becomes the
            // icon view's background rather than its image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, androidx.databinding.adapters.Converters.convertColorToDrawable(iconViewAndroidColorColorPrimaryIconViewAndroidColorTextPrimaryIconViewAndroidColorColorPrimary));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewAndroidStringCountViewCountViewJavaUtilArrayListIntegerGetCount0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is label's bit plus the full-rebind bit; the label string is set without
            // any formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): label
        flag 3 (0x8L): null
        flag 4 (0x10L): highlighted is false
        flag 5 (0x20L): highlighted is true
    flag mapping end*/
}
