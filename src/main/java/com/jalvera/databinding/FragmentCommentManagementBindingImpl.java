/*
 * Locates the comment management layout's views and holds a view model, but no view takes a value
 * from that model. The constructor maps two slots and marks one pending pass. setVariable accepts
 * only the view-model id, and setViewModel stores the value without setting a flag or requesting a
 * rebind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementViewModel;

public class FragmentCommentManagementBindingImpl extends FragmentCommentManagementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the LinearLayout with id Rx, which the superclass receives as rootLayout. Slot
        // 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.Rx, 1);
    }
    // views
    public final ConstraintLayout rootLayout13;
    // status register
    public long mDirtyFlags = -1L;

    public FragmentCommentManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCommentManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Any id other than BR.L4 returns false and the value is dropped. A value of the wrong
        // type throws ClassCastException.
        if (BR.L4 == variableId) {
            setViewModel((CommentManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentManagementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps
            // hasPendingBindings from reporting a pass that has already run.
            mDirtyFlags = 0;
        }
    }
}
