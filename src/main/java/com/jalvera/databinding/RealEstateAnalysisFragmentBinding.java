/*
 * Abstract binding for the real-estate analysis screen. It holds a constraint layout, two buttons,
 * a pie chart, an info view, a card and three labels as final fields, plus a mutable
 * RealEstateAnalysisViewModel reference. The subclass fills the fields from mapped view slots and
 * implements setViewModel, which stores the model and schedules a rebind. getViewModel returns
 * whatever was stored last.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;

public abstract class RealEstateAnalysisFragmentBinding extends ViewDataBinding {

    /**
     * Public and non-final, so writing it directly bypasses setViewModel: no dirty flag is set and
     * no rebind is scheduled.
     */
    public RealEstateAnalysisViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final DefaultPieChart pieChart;
    public final CustomInfoView infoView;
    public final CardView cardView;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    public RealEstateAnalysisFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, final ConstraintLayout rootLayout, final AppCompatButton firstButton, final AppCompatButton secondButton, final DefaultPieChart pieChart, final CustomInfoView infoView, final CardView cardView, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel, final AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pieChart = pieChart;
        this.infoView = infoView;
        this.cardView = cardView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public RealEstateAnalysisViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The shown implementation stores the model, sets its dirty bit, notifies BR.viewModel and
     * requests a rebind.
     */
    public abstract void setViewModel(RealEstateAnalysisViewModel viewModel);
}
