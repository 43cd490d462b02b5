/*
 * Writes a model's text into the text view of the image-less shipping-information item. The single
 * text view is found once by id. setModel stores the model, sets a dirty bit and schedules a pass.
 * executeBindings takes the bits under a lock and updates the text when any bit is set, setting it
 * to null when the model is null.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the view_paris_shipping_information_list_item_without_image layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ViewParisShippingInformationListItemWithoutImageBindingImpl extends ViewParisShippingInformationListItemWithoutImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Text takes slot 1 of the two-slot array from mapBindings, because slot 0 is the root.
        sViewsWithIds.put(R.id.text, 1);
    }

    /**
     * Bit 0x1 means a new model and 0x2 a full refresh. The pass runs when either is set, which
     * the mask 0x3 tests.
     */
    private long mDirtyFlags = -1;

    public ViewParisShippingInformationListItemWithoutImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewParisShippingInformationListItemWithoutImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass at construction, so the text is cleared even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.jalvera.model.paris.entity.ParisShippingInformaionListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalvera.model.paris.entity.ParisShippingInformaionListModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Reads and resets the bits in one locked step, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.paris.entity.ParisShippingInformaionListModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            text.setText(model != null ? model.getTextAndroid() : null);
        }
    }
}
