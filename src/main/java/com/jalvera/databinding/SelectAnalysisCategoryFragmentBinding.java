/*
 * Declares the data-binding base for a layout holding a category RecyclerView inside a
 * ConstraintLayout. It also holds the view model slot, which the concrete binding fills through
 * setViewModel and reads on each rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel;

public abstract class SelectAnalysisCategoryFragmentBinding extends ViewDataBinding {
    public final RecyclerView categoryList;
    public final ConstraintLayout rootLayout;

    public SelectCategoryViewModel viewModel;

    public abstract void setViewModel(SelectCategoryViewModel selectCategoryViewModel);

    /**
     * Both views arrive already resolved by the subclass. The field count tells ViewDataBinding
     * how many observable slots to reserve for later updateRegistration calls.
     */
    public SelectAnalysisCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.rootLayout = rootLayout;
    }
}
