/*
 * Binds a ConstraintLayout item that holds a divider, a price input and two text views, and fades
 * three of them when a Boolean is set. setDimmed, or setVariable when the id equals BR.L1, stores
 * the value, marks the item dirty and asks for a rebind. executeBindings later takes and clears
 * the flags under the instance lock, and if anything is pending it writes one alpha to the
 * divider, the price input and the title text.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewPriceClassifiedInfoItemBindingImpl extends ViewPriceClassifiedInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id values HS and hi to binding slots 4 and 5. Slot 0 is the root, and mapBindings
     * finds slots 1 to 3 through view tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.HS, 4);
        sViewsWithIds.put(R.id.hi, 5);
    }

    /**
     * Bit 0x1 means the dimmed value changed and 0x2 means a full rebind. Every read and write of
     * this field holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    public ViewPriceClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewPriceClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.editPrice.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Requests a full pass, so the first executeBindings applies an alpha even if setDimmed is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone makes executeBindings recompute from
            // mDimmed, so any pending 0x1 is absorbed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.L1 == variableId) {
            // A non-Boolean value throws ClassCastException. A null value is accepted and later
            // unboxes to false.
            setDimmed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDimmed(Boolean Dimmed) {
        this.mDimmed = Dimmed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.L1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags are taken. A setDimmed that arrives later sets its bit again and
        // requests another pass.
        Boolean Dimmed = mDimmed;
        float floatDimmedFloat01Float00;
        if ((dirtyFlags & 0x3L) != 0) {

            // read Dimmed
            boolean DimmedBoolean = ViewDataBinding.safeUnbox(Dimmed);

            if ((dirtyFlags & 0x3L) != 0) {
                if (DimmedBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read Dimmed ? 0.5f : 1f
            floatDimmedFloat01Float00 = ((DimmedBoolean) ? (0.5f) : (1f));
        } else {
            // Placeholder only. The alpha block below runs under the same 0x3 test, so 0f is never
            // written to a view.
            floatDimmedFloat01Float00 = 0f;
        }
        // When neither bit is set the views are left as they are. The alpha is applied only when
        // the build SDK level is at least 11.
        if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.divider.setAlpha(floatDimmedFloat01Float00);
            this.editPrice.setAlpha(floatDimmedFloat01Float00);
            this.titleText.setAlpha(floatDimmedFloat01Float00);
        }
    }
}
