/*
 * Declares the binding for a demographic-info screen: a bar view, two pie charts, a header text, a
 * location list and an action text. Three variables feed it: a raw ArrayList of location names, a
 * DemographicInfoView that receives clicks, and a DemographicInfoResponse with the statistics. The
 * subclass stores each variable in the matching m-prefixed field and requests a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoView;
import com.jalvera.arch.ui.view.PlainBarView;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import java.util.ArrayList;

public abstract class FragmentDemographicInfoBinding extends ViewDataBinding {
    @NonNull
    public final PlainBarView barView;
    @NonNull
    public final PieChart genderChart;
    @NonNull
    public final PieChart maritalChart;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final TextView actionText;
    /**
     * Raw ArrayList. The subclass casts the last element to String, so that element must be a
     * String.
     */
    public ArrayList mLocationNames;
    public DemographicInfoView mView;
    public DemographicInfoResponse mResponse;

    public FragmentDemographicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlainBarView barView
        , PieChart genderChart
        , PieChart maritalChart
        , TextView headerText
        , RecyclerView locationList
        , TextView actionText
    ) {
        // The subclass passes its local field count and the views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.barView = barView;
        this.genderChart = genderChart;
        this.maritalChart = maritalChart;
        this.headerText = headerText;
        this.locationList = locationList;
        this.actionText = actionText;
    }
    public abstract void setLocationNames(@Nullable ArrayList LocationNames);
    public abstract void setView(@Nullable DemographicInfoView View);
    public abstract void setResponse(@Nullable DemographicInfoResponse Response);
}
