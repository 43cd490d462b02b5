/*
 * Declares the twelve views of the price evaluation card as final fields, plus a public
 * priceEvaluation model field. The constructor only stores the views. setPriceEvaluation is
 * abstract, so how a model reaches the views is decided by a subclass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel;

public abstract class ViewSicilyPriceEvaluationCardviewBinding extends ViewDataBinding {
    public final LinearLayout barLayout;

    public final TextView subtitleText;

    public final RelativeLayout averageContainer;

    public final AppCompatImageView infoIcon;

    public final TextView maxPriceText;

    public final LinearLayout markerLayout;

    public final TextView minPriceText;

    public final RelativeLayout rangeContainer;

    public final LinearLayout rangeLayout;

    public final TextView titleText;

    public final TextView averageText;

    public final TextView valueText;

    /**
     * Public and not final, so a direct write here does not go through setPriceEvaluation.
     */
    public SicilyClassifiedPriceEvaluationModel priceEvaluation;

    /**
     * The parameter order differs from the field declaration order. It starts with titleText,
     * subtitleText, rangeLayout, infoIcon, and callers must follow this list when passing views.
     */
    public ViewSicilyPriceEvaluationCardviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText,
            LinearLayout rangeLayout,
            AppCompatImageView infoIcon, LinearLayout barLayout, LinearLayout markerLayout,
            TextView minPriceText,
            RelativeLayout rangeContainer, TextView maxPriceText, RelativeLayout averageContainer,
            TextView averageText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rangeLayout = rangeLayout;
        this.infoIcon = infoIcon;
        this.barLayout = barLayout;
        this.markerLayout = markerLayout;
        this.minPriceText = minPriceText;
        this.rangeContainer = rangeContainer;
        this.maxPriceText = maxPriceText;
        this.averageContainer = averageContainer;
        this.averageText = averageText;
        this.valueText = valueText;
    }

    public abstract void setPriceEvaluation(
            SicilyClassifiedPriceEvaluationModel priceEvaluation);
}
