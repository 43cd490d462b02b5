/*
 * Base type for the invoice card. It exposes an MPAndroidChart bar chart and the amount text view
 * as public fields and has no bound variable, so neither view receives data through this binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemInvoiceBinding extends ViewDataBinding {
    public final com.github.mikephil.charting.charts.BarChart invoiceChart;
    public final androidx.appcompat.widget.AppCompatTextView invoiceAmountText;

    public SummaryItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.mikephil.charting.charts.BarChart invoiceChart
            , androidx.appcompat.widget.AppCompatTextView invoiceAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceChart = invoiceChart;
        this.invoiceAmountText = invoiceAmountText;
    }
}
