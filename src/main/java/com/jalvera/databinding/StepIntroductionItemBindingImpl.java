/*
 * Binds one step introduction item layout to a StepIntroductionItemModel, writing its title, its
 * HTML-parsed description and its vector icon to three views. setModel and invalidateAll raise a
 * dirty bit and request a rebind. executeBindings takes and clears the bits and, if either bit is
 * set, re-reads the model and writes all three views together. The model has no observable fields,
 * so a change inside a model that is already set shows only after setModel or invalidateAll is
 * called again.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel;

public class StepIntroductionItemBindingImpl extends StepIntroductionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its layout tag, filling slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public StepIntroductionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StepIntroductionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new model; both fall inside the 0x3
                // mask that executeBindings uses.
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
        // The layout variable is registered as item, which maps to setModel.
        if (BR.item == variableId) {
            setModel((StepIntroductionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StepIntroductionItemModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public StepIntroductionItemModel getModel() {
        return model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StepIntroductionItemModel model = this.model;
        String modelDescription = null;
        CharSequence modelDescriptionHtml = null;
        String modelTitle;
        int modelDrawableResIdValue;

        // Either bit re-reads everything. A null model leaves the title and description null and
        // the icon id at 0; a model whose drawable id is null also ends with 0 through safeUnbox.
        if ((dirtyFlags & 0x3L) != 0L) {
            Integer modelDrawableResId;
            if (model != null) {
                modelTitle = model.getTitle();
                modelDescription = model.getDescription();
                modelDrawableResId = model.getDrawableResId();
            }
            else {
                modelTitle = null;
                modelDrawableResId = null;
            }
            // Html.fromHtml turns the description markup into styled text; a null description
            // stays null.
            modelDescriptionHtml = modelDescription != null ? Html.fromHtml(modelDescription) : null;
            modelDrawableResIdValue = ViewDataBinding.safeUnbox(modelDrawableResId);
        }
        else {
            modelDrawableResIdValue = 0;
            modelTitle = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, modelDescriptionHtml);
            CommonBindingAdapter.setVectorImage(this.iconView, modelDrawableResIdValue);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
}
