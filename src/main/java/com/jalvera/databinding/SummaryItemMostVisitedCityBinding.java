/*
 * Base type for the most-visited-city card. It exposes a divider, title and count text views, a
 * RecyclerView for city rows and a BaseWebView as public fields. It carries no bound variable, so
 * no data reaches these views through this binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.base.BaseWebView;

public abstract class SummaryItemMostVisitedCityBinding extends ViewDataBinding {
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView cityList;
    public final BaseWebView webView;
    public final androidx.appcompat.widget.AppCompatTextView countText;

    public SummaryItemMostVisitedCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.recyclerview.widget.RecyclerView cityList
            , BaseWebView webView
            , androidx.appcompat.widget.AppCompatTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.cityList = cityList;
        this.webView = webView;
        this.countText = countText;
    }
}
