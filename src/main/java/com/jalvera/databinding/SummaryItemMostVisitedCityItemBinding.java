/*
 * Base type for one city row. It holds the count text view and the ClassifiedViews shown in the
 * row, and a subclass stores and applies that value. Its static bind methods wrap an already
 * inflated view in a binding for layout R.layout.ak.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.widgets.response.ClassifiedViews;

public abstract class SummaryItemMostVisitedCityItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public ClassifiedViews classifiedViews;

    public SummaryItemMostVisitedCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }

    public abstract void setClassifiedViews(ClassifiedViews classifiedViews);

    public abstract ClassifiedViews getClassifiedViews();

    public static SummaryItemMostVisitedCityItemBinding bind(View view) {
        // Uses the app-wide default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SummaryItemMostVisitedCityItemBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to create for view, and the result
        // is cast to this type.
        return (SummaryItemMostVisitedCityItemBinding) bind(component, view, R.layout.ak);
    }
}
