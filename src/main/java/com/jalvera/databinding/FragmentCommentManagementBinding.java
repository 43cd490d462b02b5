/*
 * Declares a binding that holds one LinearLayout, rootLayout, fixed at construction. It also has a
 * public view-model field that subclasses fill through the abstract setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementViewModel;

public abstract class FragmentCommentManagementBinding extends ViewDataBinding {

    public CommentManagementViewModel viewModel;
    public final LinearLayout rootLayout;

    public FragmentCommentManagementBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(CommentManagementViewModel viewModel);
}
