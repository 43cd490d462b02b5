/*
 * Abstract binding for the comment list layout: holds the single RecyclerView reference and the
 * current view model, and leaves setViewModel to the concrete class.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListViewModel;

public abstract class FragmentCommentManagementListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public CommentManagementListViewModel mViewModel;
    public FragmentCommentManagementListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Declared here so code holding only this abstract type can supply the view model.
     */
    public abstract void setViewModel(CommentManagementListViewModel viewModel);
}
