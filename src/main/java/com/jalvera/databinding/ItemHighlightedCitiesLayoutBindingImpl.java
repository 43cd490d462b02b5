/*
 * Shows a CardEstateProject as an image and a label. setProject stores the project and raises bit
 * 0x1, and invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the
 * lock; when either bit is set, it loads the project image with a fallback and sets the label
 * text.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.projects.CardEstateProject;

public class ItemHighlightedCitiesLayoutBindingImpl extends ItemHighlightedCitiesLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;

    public ItemHighlightedCitiesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root layout, 1 the image and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHighlightedCitiesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so later changes inside the project appear only after setProject or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label is held here rather than in the base class, which exposes only the image.
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (BR.project == variableId) {
            setProject((CardEstateProject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProject(@Nullable CardEstateProject Project) {
        this.mProject = Project;
        synchronized(this) {
            // Marked dirty even when the same project is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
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
            mDirtyFlags = 0;
        }
        String projectImage = null;
        String projectLabel = null;
        CardEstateProject project = mProject;

        // Example: setProject(null) gives flags 0x1, so both adapters receive a null image and a
        // null label.
        if ((dirtyFlags & 0x3L) != 0) {
                if (project != null) {
                    projectImage = project.getImage();
                    projectLabel = project.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and label always update together because both depend on the single mask
            // 0x3.
            CommonBindingAdapter.loadImageWithFallback(this.imageView, projectImage);
            TextViewBindingAdapter.setText(this.mboundView2, projectLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
