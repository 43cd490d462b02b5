/*
 * Binds one Children item to a row with a title text, a subtitle text and a subtitle color, plus
 * an image view that is located by id but never written here. setChild stores the item, registers
 * it as observable slot 0 and sets bit 0x1; onChangeChild turns field-change callbacks from that
 * item into bits 0x1, 0x2 or 0x4 of mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose mask overlaps them, reading each value fresh
 * from the current item.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DialogBottomSheetDemandListItemBindingImpl extends DialogBottomSheetDemandListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by resource id, into slot 3 of the binding array; slots 1
        // and 2 come from the views the layout marks for binding, and slot 0 is the root.
        sViewsWithIds.put(R.id.n2, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetDemandListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 must cover the highest slot used, 3 here; mapBindings fills it before
        // the other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogBottomSheetDemandListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once a view has been placed in its slot its tag is reset to null; the root's tag is then
        // set by setRootTag.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it schedules finds all of them
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full refresh, because each mask in executeBindings (0xb,
                // 0xd, 0x9) includes it; assignment rather than OR replaces any bits already set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 is accepted and routed to setChild; any other id returns false and leaves the
        // binding unchanged.
        if (BR.b2 == variableId) {
            setChild((com.jalvera.model.demand.Children) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(com.jalvera.model.demand.Children Child) {
        // Slot 0 matches the local field count of 1 passed to the superclass and the only case
        // handled in onFieldChange, so changes on the new item arrive there.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new item refreshes title, subtitle text and
            // subtitle color together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChild((com.jalvera.model.demand.Children) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChild(com.jalvera.model.demand.Children Child, int fieldId) {
        // BR.a marks the whole item as changed and sets the same bit 0x1 as setChild; BR.k4 and
        // BR.l4 set the narrower bits 0x2 and 0x4, and returning true reports the change as
        // relevant.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.k4) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.l4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childSubTitleBinding = null;
        java.lang.String childText = null;
        int childSubTitleColorGetColor = 0;
        com.jalvera.model.demand.Children child = mChild;
        int childSubTitleColor = 0;

        // 0xf is the union of all four bits; inside it each value is read only if its own mask
        // matches. Example: with dirtyFlags 0x2 (only BR.k4 changed), 0x2 & 0xb is 0x2 but 0x2 &
        // 0xd and 0x2 & 0x9 are 0, so only the subtitle text is reread and rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null item leaves the string null, which the adapter sets as empty text.
                    if (child != null) {
                        // read child.subTitleBinding
                        childSubTitleBinding = child.getSubTitleBinding();
                    }
            }
            // The model's subTitleColor is passed to ContextCompat.getColor as a color resource
            // id, resolved against the root view's context into a color int for setTextColor.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (child != null) {
                        // read child.subTitleColor
                        childSubTitleColor = child.getSubTitleColor();
                    }

                    // read ContextCompat.getColor(child.subTitleColor)
                    childSubTitleColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), childSubTitleColor);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (child != null) {
                        // read child.text
                        childText = child.getText();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each view is written only in a
        // pass that just read its value.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, childText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, childSubTitleBinding);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.subtitleText.setTextColor(childSubTitleColorGetColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): child.subTitleBinding
        flag 2 (0x4L): child.subTitleColor
        flag 3 (0x8L): null
    flag mapping end*/
}
