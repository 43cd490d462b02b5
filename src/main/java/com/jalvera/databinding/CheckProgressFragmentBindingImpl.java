/*
 * Keeps the check-progress title in step with the view model's loading field. setViewModel,
 * onFieldChange and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the loading field
 * in slot 0 and writes its text. The bits are 0x1 for a change of the field, 0x2 for a new view
 * model and 0x4 to invalidate everything.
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
 * Binds the check_progress_fragment layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class CheckProgressFragmentBindingImpl extends CheckProgressFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the titleText id to index 1 of the array that mapBindings fills; index 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public CheckProgressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings: the root and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckProgressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so that bind on the same view returns this binding
        // instead of building a second one.
        setRootTag(root);
        // Schedules the first pass, so the title is set even before any view model arrives; with
        // no model it is left empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone lies within the 0x7 mask that executeBindings
            // tests, so the whole layout is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel) variable);
        }
        else {
            // Any id other than viewModel is not a variable of this layout, so nothing is stored
            // and false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel viewModel) {
        // Stored before the bit is set, so the rebind reads the new model. A null model later
        // shows an empty title.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding, which is itself observable, that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; executeBindings registers it with the view model's
                // loading field.
                return onChangeLoadingField((androidx.databinding.ObservableField<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingField(androidx.databinding.ObservableField<Object> loadingField, int fieldId) {
        // Only a change of the whole value counts. Any other property id is ignored, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the current state's loading text, which the fragment sets on the view model, while the
     * document is checked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<Object> loadingField = null;
        Object loading = null;
        // 0x7 covers all three bits, so any recorded change redoes the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                loadingField = viewModel.getLoadingField();
            }
            // Registering even a null field drops the listener on a former model's field, so an
            // old model can no longer mark this binding dirty.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
            // Any value is shown through toString; for example, an Integer 3 shows "3". A null
            // value leaves the title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, loading != null ? loading.toString() : null);
        }
    }
}
