/*
 * Declares back, retry, filter and sort buttons, a content ConstraintLayout, a CustomInfoView, a
 * RecyclerView and a SwipeRefreshLayout for a layout, plus an AreaListViewModel variable. The
 * subclass implements setViewModel. The constructor only stores the views it receives, so a
 * subclass must pass them in the parameter order.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewModel;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentAreaListBinding extends ViewDataBinding {
    // variables
    public AreaListViewModel viewModel;
    public final Button backButton;
    public final Button retryButton;
    public final ConstraintLayout contentLayout;
    public final Button filterButton;
    public final CustomInfoView infoView;
    public final Button sortButton;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button backButton
            , Button retryButton
            , ConstraintLayout contentLayout
            , Button filterButton
            , CustomInfoView infoView
            , Button sortButton
            , RecyclerView listView
            , SwipeRefreshLayout refreshLayout
    ) {
        // The base class receives the observable count chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.filterButton = filterButton;
        this.infoView = infoView;
        this.sortButton = sortButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * An implementation is expected to store the model and request a rebind.
     */
    public abstract void setViewModel(AreaListViewModel ViewModel);

}
