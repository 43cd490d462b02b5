/*
 * Holds typed references to six views of a report preview layout: a title, a price, a date, a
 * card, an action row and a web view. It also holds two bindable variables, a view model and a
 * report item. A subclass supplies the views through the constructor. Callers reach each view
 * directly through its final field, and hand in the view model through setViewModel so the
 * subclass can record the change and schedule a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel;
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem;

public abstract class FragmentBuyerReportPreviewBinding extends ViewDataBinding {
    @Bindable
    public ReportPreviewViewModel viewModel;

    @Bindable
    public CreatedReportsItem createdReportsItem;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final WebView previewWebView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final CardView reportCard;

    /**
     * Passes the binding component, root and observed field count up, then stores each view. The
     * parameter order differs from the field declaration order, so a caller must follow this list
     * exactly.
     */
    public FragmentBuyerReportPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView dateText,
            CardView reportCard, LinearLayout actionLayout, WebView previewWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.reportCard = reportCard;
        this.actionLayout = actionLayout;
        this.previewWebView = previewWebView;
    }

    /**
     * Implementations must record that the model changed; only then does the next binding pass
     * recompute what depends on it.
     */
    public abstract void setViewModel(@Nullable ReportPreviewViewModel viewModel);
}
