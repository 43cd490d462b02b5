/*
 * Fills the title and value text views of a business-information row from one
 * BusinessInformationElements object. setElements, or setVariable with id BR.b2, stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings reads getTitle and getValue
 * once and writes both text views together. The two icon views have ids but no bound values, so
 * they are located and never written. Nothing inside the elements object is observed, so changes
 * to it show only after setElements is called again.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.account.store.entity.BusinessInformationElements;

public class StoreBusinessInformationItemBindingImpl extends StoreBusinessInformationItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids are sent to slots 3 and 4 of the five-slot array, which is how the icons
        // without bound values are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.op, 3);
        sViewsWithIds.put(R.id.lp, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 elements, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public StoreBusinessInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StoreBusinessInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes leadingIcon and slot 3 trailingIcon, the reverse of their order in
        // sViewsWithIds; slots 2 and 1 are the value and title views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two text views that receive values have their lookup tags cleared.
        this.valueView.setTag(null);
        this.titleView.setTag(null);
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
            setElements((BusinessInformationElements) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElements(BusinessInformationElements Elements) {
        this.mElements = Elements;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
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
            // Flags are read and reset in one locked step, so a setElements call during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.account.store.entity.BusinessInformationElements elements = mElements;
        java.lang.String title = null;
        java.lang.String value = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null elements leaves both strings null, so both text views are still set, from
                // null, instead of being skipped.
                if (elements != null) {
                    // read elements.title
                    title = elements.getTitle();
                    // read elements.value
                    value = elements.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
