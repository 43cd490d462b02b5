/*
 * Abstract binding base for a user report layout. It holds a UserReportListViewModel variable and
 * six views: a card, a container, a divider, a report list and two text views. The static bind
 * methods attach a binding to an already inflated view of layout R.layout.nb.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel;

public abstract class FragmentUserReportBinding extends ViewDataBinding {

    /**
     * Last value given to setViewModel; the subclass reads its observable fields while binding.
     */
    public UserReportListViewModel mViewModel;
    public final CardView cardView;
    public final ConstraintLayout container;
    public final View divider;
    public final RecyclerView reportList;
    public final AppCompatTextView periodText;
    public final AppCompatTextView titleText;

    public abstract void setViewModel(UserReportListViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component when the caller supplies none.
     */
    public static FragmentUserReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserReportBinding bind(View view, Object component) {
        // Looks up or creates the binding for R.layout.nb on this view and casts the result to
        // this type.
        return (FragmentUserReportBinding) ViewDataBinding.bind(component, view, R.layout.nb);
    }

    /**
     * Views are stored in the parameter order; the subclass decides which lookup slot feeds each
     * one.
     */
    public FragmentUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout container, View divider, RecyclerView reportList, AppCompatTextView periodText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.container = container;
        this.divider = divider;
        this.reportList = reportList;
        this.periodText = periodText;
        this.titleText = titleText;
    }
}
