/*
 * Binds a CommentManagementListViewModel to the layout's RecyclerView: the model's adapter
 * observable supplies the recycler adapter, and a divider is added on full rebinds. Three dirty
 * bits track the adapter field, the view model and a full rebind. A change in the adapter field,
 * setViewModel or invalidateAll sets a bit and requests a rebind. executeBindings then reads the
 * adapter, moves the slot-0 listener to the current observable and passes the adapter, which may
 * be null, to the recycler view.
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
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListAdapter;
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListViewModel;

public class FragmentCommentManagementListBindingImpl extends FragmentCommentManagementListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by ID, so every slot comes from the layout's own binding markers.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentCommentManagementListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentCommentManagementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the view model's adapter observable.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                );
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, the only trigger for the divider call. The divider is therefore applied on
        // the first pass and after any later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CommentManagementListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentManagementListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the adapter field from the new model, but it
            // does not repeat the divider call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(ObservableField field, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true makes the caller
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change during this pass sets new bits for the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        CommentManagementListAdapter viewModelAdapterValue = null;
        CommentManagementListViewModel viewModel = mViewModel;
        ObservableField viewModelAdapterField = null;

        // 0x7 covers all three bits, so any pending change re-reads the adapter. With no view
        // model, both the field and the adapter stay null and slot 0's listener is removed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelAdapterField = viewModel.getAdapterField();
                }
                updateRegistration(0, viewModelAdapterField);

                if (viewModelAdapterField != null) {
                    viewModelAdapterValue = (CommentManagementListAdapter) viewModelAdapterField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter goes to setRecyclerAdapter on every pass that ran, including when it is
            // null.
            CommonBindingAdapter.setRecyclerAdapter(this.recyclerView, viewModelAdapterValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with the full-rebind bit. A pass started only by a new view model (0x2) or
            // a new adapter (0x1) skips it, so swapping models does not repeat this call.
            CommonBindingAdapter.addDividerColor(this.recyclerView, 16);
        }
    }
}
