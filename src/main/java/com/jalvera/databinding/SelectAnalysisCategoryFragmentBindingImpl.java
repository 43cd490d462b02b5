/*
 * Feeds the CategoryListAdapter held in a SelectCategoryViewModel's ObservableField into the
 * category RecyclerView. Pending work is kept as bits in mDirtyFlags: bit 1 when the observed
 * adapter field fires, bit 2 when setViewModel stores a new model, and bit 4 for a full
 * invalidation. The base class later calls executeBindings, which takes and clears the bits under
 * the lock, re-registers the field at local slot 0 and passes the adapter to
 * CommonBindingAdapter.setRecyclerAdapter. The constructor ends with invalidateAll, so the first
 * pass always binds.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.CategoryListAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel;

public class SelectAnalysisCategoryFragmentBindingImpl extends SelectAnalysisCategoryFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    /**
     * Pending-work bits: 1 means the adapter field changed, 2 means the view model was replaced, 4
     * means a full invalidation. A value of -1 before the constructor finishes covers all of them.
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the reset share one lock, so a bit set by another thread lands either
            // in this pass or in the next one, never in between.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryListAdapter categoryAdapter = null;
        SelectCategoryViewModel selectCategoryViewModel = this.viewModel;
        // Mask 7 is 1|2|4, so any pending bit re-reads the adapter. For example, flags 2 after
        // setViewModel gives j = 2 and a rebind.
        long j = dirtyFlags & 7;
        if (j != 0) {
            // updateRegistration also runs with null, which drops the listener on a field from an
            // earlier view model.
            ObservableField<CategoryListAdapter> categoryAdapter2 = selectCategoryViewModel != null ? selectCategoryViewModel.getCategoryAdapter() : null;
            updateRegistration(0, categoryAdapter2);
            if (categoryAdapter2 != null) {
                categoryAdapter = categoryAdapter2.get();
            }
        }
        if (j != 0) {
            // This can pass a null adapter, when the view model is null or its field holds
            // nothing.
            CommonBindingAdapter.setRecyclerAdapter(this.categoryList, categoryAdapter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is assigned rather than OR-ed; it alone already makes mask 7 non-zero, so finer
            // bits add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id BR.L4 is accepted. Returning false tells the caller that this layout
        // has no such variable.
        if (BR.L4 == variableId) {
            setViewModel((SelectCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.jalvera.databinding.SelectAnalysisCategoryFragmentBinding
    public void setViewModel(SelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 forces the adapter field to be looked up again on the new model. requestRebind
            // only schedules executeBindings; it does not run it at once.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that executeBindings passes to updateRegistration; no other
        // slot is registered.
        switch (localFieldId) {
            case 0:
                return onAdapterFieldChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAdapterFieldChanged(ObservableField<CategoryListAdapter> observableField, int fieldId) {
        // Only change id BR.a marks the binding dirty. Returning true makes the base class request
        // a rebind.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public SelectAnalysisCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views from the root. With no includes and no id map, they are
        // found by their binding tags: index 0 is the root layout and index 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public SelectAnalysisCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits start set. invalidateAll then narrows them to 4 and requests the first bind,
        // after the setTag(null) calls have cleared the tags that mapBindings read.
        this.mDirtyFlags = -1L;
        this.categoryList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
