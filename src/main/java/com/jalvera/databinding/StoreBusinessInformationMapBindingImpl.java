/*
 * Holds the views of the map-style business-information layout without writing any value into
 * them. The root frame sits in slot 0, and the three ids in sViewsWithIds fill slots 1 to 3 of the
 * four-slot array that mapBindings builds. setText, called directly or through setVariable with
 * BR.b2, sets no dirty bit and requests no rebind. After the first pass, mDirtyFlags therefore
 * stays 0 and hasPendingBindings reports false until invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class StoreBusinessInformationMapBindingImpl extends StoreBusinessInformationMapBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc, 1);
        sViewsWithIds.put(R.id.Mw, 2);
        sViewsWithIds.put(R.id.Nw, 3);
    }
    // views
    public final android.widget.FrameLayout mapContainer;
    // dirty flags: 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public StoreBusinessInformationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoreBusinessInformationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container, and slots 2 and 3 are the primary and secondary text views;
        // only mapContainer, the root, has its tag cleared.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mapContainer = (android.widget.FrameLayout) bindings[0];
        this.mapContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.b2 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the text is only stored; no view of this layout is bound to it
    @Override
    public void setText(String Text) {
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound values there is nothing to read, so a rebind only resets the flags under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
