/*
 * Binds one CardEstateProject to a label, a description, an action label and an image inside a
 * LinearLayout. setProject, or setVariable with BR.purchaseGuide, stores the project in mproject,
 * sets dirty bit 0x1, notifies listeners and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings swaps the dirty bits out under the lock, reads four strings from the project and
 * pushes them into the views, and getProject returns whatever was last stored.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class ItemPurchaseGuideLayoutBindingImpl extends ItemPurchaseGuideLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemPurchaseGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five view slots, indices 0 to 4; slot 0 is the LinearLayout root kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPurchaseGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: descriptionView from slot 3,
        // actionLabelView from 4, labelView from 2 and imageView from 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.actionLabelView.setTag(null);
        this.labelView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first rebind can write into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit alone, which the
                // 0x3 mask in executeBindings still matches.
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
        // The variable id is BR.purchaseGuide, not a project id, yet it routes to setProject; any
        // other id returns false.
        if (BR.purchaseGuide == variableId) {
            setProject((com.jalvera.model.projects.CardEstateProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(com.jalvera.model.projects.CardEstateProject project) {
        this.mproject = project;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.purchaseGuide, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(BR.purchaseGuide);
        super.requestRebind();
    }

    @Override
    public com.jalvera.model.projects.CardEstateProject getProject() {
        // Returns the last project stored by setProject, or null before any call.
        return mproject;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.projects.CardEstateProject project = mproject;
        java.lang.String projectDescription = null;
        java.lang.String projectImage = null;
        java.lang.String projectActionLabel = null;
        java.lang.String projectLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null project leaves all four strings null, so the texts and the image path are
                // passed on as null.
                if (project != null) {
                    // read project.description
                    projectDescription = project.getDescription();
                    // read project.image
                    projectImage = project.getImage();
                    // read project.label
                    projectLabel = project.getLabel();
                    // read project.actionLabel
                    projectActionLabel = project.getActionLabel();
                }
        }
        // One mask covers both the project bit and the invalidate bit, so any change refreshes all
        // four views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, projectDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabelView, projectActionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, projectLabel);
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageWithFallback(this.imageView, projectImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
