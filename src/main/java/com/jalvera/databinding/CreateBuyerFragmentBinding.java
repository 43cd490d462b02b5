/*
 * Declares a NoticeChoiceViewModel slot plus a button, a container layout and a RecyclerView for a
 * data-binding subclass to fill. The views are final and set once through the constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel;

public abstract class CreateBuyerFragmentBinding extends ViewDataBinding {
    public NoticeChoiceViewModel viewModel;

    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register.
     */
    public CreateBuyerFragmentBinding(Object dataBindingComponent, View root, int localFieldCount,
     AppCompatButton actionButton ,  ConstraintLayout container ,  RecyclerView recyclerView          ) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(NoticeChoiceViewModel ViewModel);
}
