/*
 * Abstract binding for one page of the tour list: it holds the recycler view and swipe-refresh
 * layout, along with the shared TourViewModel and the page's own TourListPageViewModel, whose
 * setters subclasses implement.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentTourListPageBinding extends androidx.databinding.ViewDataBinding {
    public com.jalvera.arch.ui.pro.revt.tour.TourViewModel mTourViewModel;
    public com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel mViewModel;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only stores the views passed in; the subclass constructor locates and casts them.
     */
    public FragmentTourListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setTourViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel);
    public abstract void setListPageViewModel(com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel listPageViewModel);
}
