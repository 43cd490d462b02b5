/*
 * Binds two inputs to two text views: the state object's description goes to descriptionView, and
 * the description string goes to titleView. Each setter stores its value, ORs its own dirty bit
 * (0x1 for state, 0x2 for description), notifies observers and asks for a rebind; invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock and writes only to views
 * whose mask matches, so an input that has not changed does not rewrite its view. The icon is
 * found by id but never bound.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DigitalAuthStepItemBindingImpl extends DigitalAuthStepItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is found by id, at slot 3. The text views at slots 1 and 2 are mapped without
     * an id entry, which makes 4 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.K9, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DigitalAuthStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DigitalAuthStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The two text views that receive data, and the root, have their tags cleared; the icon
        // keeps its tag.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4, which both masks in executeBindings include,
                // so the next pass writes both text views.
                mDirtyFlags = 0x4L;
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
            // BR.b2 routes to setState and BR.Z2 to setDescription, and any other id returns
            // false. Each cast is unchecked, so a value of the wrong type throws
            // ClassCastException.
            if (BR.b2 == variableId) {
                setState((com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationState) variable);
            }
            else if (BR.Z2 == variableId) {
                setDescription((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationState State) {
        this.state = State;
        synchronized(this) {
            // OR keeps other pending bits: setState after setDescription gives 0x3, and both views
            // update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Z2);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter call made during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationState state = this.state;
        // This local holds a string, not the view. It starts null, so a null state writes null
        // text to descriptionView.
        java.lang.String descriptionView = null;
        java.lang.String description = this.description;

        // Mask 0x5 is the state bit plus the invalidate bit. After setDescription alone (0x2), 0x2
        // & 0x5 = 0, so the state is not read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    // read state.description
                    descriptionView = state.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionView);
        }
        // Mask 0x6 is the description bit plus the invalidate bit. After setState alone (0x1), 0x1
        // & 0x6 = 0, so titleView is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, description);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): description
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
