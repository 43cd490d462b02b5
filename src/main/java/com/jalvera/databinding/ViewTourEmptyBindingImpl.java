/*
 * Concrete binding for the empty tour state, whose layout has several top-level views passed in as
 * an array of roots. mapBindings collects five tagged views from all roots, and the constructor
 * casts them into the base fields and clears their tags. The pending-bind methods keep the dirty
 * mask, and executeBindings only resets it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ViewTourEmptyBindingImpl extends ViewTourEmptyBinding {
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewTourEmptyBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count of five covers exactly the tagged views; with no id-only table, every slot
        // comes from a binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    public ViewTourEmptyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view; slot order is secondary image, title,
        // divider, subtitle, image, reordered here to match the base constructor.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[4], (View) bindings[2], (AppCompatImageView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.image.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.secondaryImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Tags every top-level root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
