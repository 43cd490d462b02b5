/*
 * Binds a cargo row layout to three variables: a Boolean highlight flag, cargo item data and a
 * title string. Each setter stores its value, raises one bit in mDirtyFlags, notifies listeners
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then pushes to the views only the values whose bit, or the invalidate-all bit, is set. The
 * constructor maps the view tree into a four-slot array, locating the card by its id, and starts
 * with every binding due.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class RowCargoItemViewBindingImpl extends RowCargoItemViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is located by its resource id and lands in
        // slot 3 of the array built by mapBindings; slots 0 to 2 hold the root, the item view and
        // the title.
        sViewsWithIds.put(R.id.cardView, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RowCargoItemViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowCargoItemViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root,
                0,
                (androidx.cardview.widget.CardView) bindings[3]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                ,
                (com.jalvera.arch.ui.view.cargoitem.CargoItemView) bindings[1]

        );
        // initialize
        this.title.setTag(null);
        this.itemView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set all bits; invalidateAll narrows that to the single
        // bit 0x8, which every mask in executeBindings includes, so the first pass binds all three
        // targets.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only when the id matches one of the three variables; note that BR.item is
        // routed to setData.
        if (BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else if (BR.item == variableId) {
            setData((com.jalvera.arch.ui.view.cargoitem.CargoItemViewData) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 alone already covers every binding in
            // executeBindings.
            mDirtyFlags = 8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(java.lang.String Text) {
        // The field is written before the bit is raised, so a binding pass that sees the bit also
        // sees the new value.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    public void setData(com.jalvera.arch.ui.view.cargoitem.CargoItemViewData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside the lock; a setter that runs after this point
            // raises its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Highlighted = mHighlighted;
        com.jalvera.arch.ui.view.cargoitem.CargoItemViewData Data = mData;
        java.lang.String Text = mText;

        boolean viewriseGoneUnbox = false;
        // A null highlight unboxes to false, so null and false give the same visibility.
        viewriseGoneUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Highlighted);

        // 0xc is text (0x4) or invalidate-all (0x8). Example: after only setText, flags are 0x4,
        // so this branch runs while 0x4 & 0x9 and 0x4 & 0xa are both 0 and the other two are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.title, viewriseGoneUnbox);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is data (0x2) or invalidate-all; the stored data, null included, is handed as-is
            // to the item view's binder.
            com.jalvera.arch.ui.view.cargoitem.CargoItemViewKt.bindCargoItemViewData(this.itemView, Data);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): data
        flag 2 (0x4L): text
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
