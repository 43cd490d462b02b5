/*
 * Fills a status icon and text from the TourStatusUIModel in statusModel. setStatus, also reached
 * through setVariable with BR.b2, stores the model, sets dirty bit 0x1, notifies observers and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the lock. If either bit was set, it copies the model's title and image into the
 * views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.view.status.TourStatusUIModel;

public class ViewTourStatusBindingImpl extends ViewTourStatusBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewTourStatusBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Slot 0 holds the image view and slot 1 the text view, as the casts in the next
        // constructor expect.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewTourStatusBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(roots);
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
            setStatus((TourStatusUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(TourStatusUIModel statusModel) {
        this.statusModel = statusModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit, so the flags become 0x3 when a model is
            // set before the first pass.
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
            // Because the flags are copied and then cleared, a setter called during the view
            // updates marks the binding dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusModelTitle = null;
        int statusModelImage = 0;
        TourStatusUIModel statusModel = this.statusModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title null and the image 0, and those values are still
                // written to both views.
                if (statusModel != null) {
                    statusModelTitle = statusModel.getTitle();
                    statusModelImage = statusModel.getImage();
                }
        }
        // Mask 0x3 matches either bit; for example, flags of 0x1 give 0x1 & 0x3 = 1, so the views
        // are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapterKt.setImageRes(this.statusIcon, statusModelImage);
            TextViewBindingAdapter.setText(this.statusText, statusModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusModel
        flag 1 (0x2L): null
    flag mapping end*/
}
