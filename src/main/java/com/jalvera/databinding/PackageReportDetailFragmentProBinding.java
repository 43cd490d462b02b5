/*
 * Abstract binding for the package report detail screen. It exposes twelve views, from summary and
 * detail cards to a pie chart and a recycler list, plus the PackageReportViewModelPro that the
 * layout reads. The concrete subclass implements setViewModel and getViewModel and fills the
 * views; bind attaches an already inflated R.layout.Zf view.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;

public abstract class PackageReportDetailFragmentProBinding extends ViewDataBinding {
	public final CardView detailCard;
	public final AppCompatTextView endLabel;
	public final AppCompatTextView footerText;
	public final View divider;
	public final CardView summaryCard;
	public final LinearLayout summaryLayout;
	public final AppCompatTextView titleText;
	public final AppCompatTextView startLabel;
	public final AppCompatTextView valueText;
	public final DefaultPieChart pieChart;
	public final NestedScrollView scrollView;
	public final RecyclerView itemList;
	/**
	 * Holds the last model passed to setViewModel; the subclass reads it at the start of each bind
	 * pass.
	 */
	public PackageReportViewModelPro viewModel;

	/**
	 * Parameter order differs from field order; callers pass views in this order, summaryCard
	 * first and valueText last.
	 */
	public PackageReportDetailFragmentProBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView summaryCard, LinearLayout summaryLayout, View divider, NestedScrollView scrollView, DefaultPieChart pieChart, CardView detailCard, RecyclerView itemList, AppCompatTextView footerText, AppCompatTextView startLabel, AppCompatTextView endLabel, AppCompatTextView titleText, AppCompatTextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.summaryCard = summaryCard;
		this.summaryLayout = summaryLayout;
		this.divider = divider;
		this.scrollView = scrollView;
		this.pieChart = pieChart;
		this.detailCard = detailCard;
		this.itemList = itemList;
		this.footerText = footerText;
		this.startLabel = startLabel;
		this.endLabel = endLabel;
		this.titleText = titleText;
		this.valueText = valueText;
	}

	public abstract void setViewModel(PackageReportViewModelPro ViewModel);

	public abstract PackageReportViewModelPro getViewModel();

	public static PackageReportDetailFragmentProBinding bind(View root) {
		// Uses the default DataBindingComponent; the two-argument form lets callers supply their
		// own.
		return bind(root,DataBindingUtil.getDefaultComponent());
	}	
	
	public static PackageReportDetailFragmentProBinding bind(View root, Object bindingComponent) {
		return (PackageReportDetailFragmentProBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.Zf);
	}

}
