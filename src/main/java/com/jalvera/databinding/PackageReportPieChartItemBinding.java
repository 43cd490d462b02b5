/*
 * Abstract binding for a pie chart legend row. It holds a container, two dot views, a
 * DefaultPieChart and a legend text, and is bound to a ProductPackage item through setItem; bind
 * attaches an inflated R.layout.bg view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;
import com.jalvera.model.report.store.productusage.response.ProductPackage;

public abstract class PackageReportPieChartItemBinding extends ViewDataBinding {
	public final LinearLayoutCompat container;
	public final AppCompatTextView legendText;
	public final View colorDot;
	public final View legendDot;
	public final DefaultPieChart pieChart;
	/**
	 * Holds the item set through setItem.
	 */
	public ProductPackage item;

	/**
	 * Parameter order is container, colorDot, legendDot, pieChart, legendText; callers must follow
	 * it, not the field order.
	 */
	public PackageReportPieChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, View colorDot, View legendDot, DefaultPieChart pieChart,AppCompatTextView legendText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.colorDot = colorDot;
		this.legendDot = legendDot;
		this.pieChart = pieChart;
		this.legendText = legendText;
	}

	public abstract void setItem(ProductPackage Item);

	public abstract ProductPackage getItem();

	public static PackageReportPieChartItemBinding bind(View root) {
		// Uses the default component; pass one explicitly through the two-argument form.
		return bind(root,DataBindingUtil.getDefaultComponent());
	}	
	
	public static PackageReportPieChartItemBinding bind(View root, Object bindingComponent) {
		return (PackageReportPieChartItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.bg);
	}

}
