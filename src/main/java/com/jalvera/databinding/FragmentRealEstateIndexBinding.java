/*
 * Declares the view references and bindable variables of the real estate index screen, and leaves
 * the setters to a subclass. FragmentRealEstateIndexBindingImpl is such a subclass: it stores each
 * value in the matching m-field and schedules a rebind. The constructor receives the views already
 * found in the layout and keeps them in final fields, so they never change after construction.
 * Only the summary response has a read accessor here; the other variables are read through their
 * fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;

public abstract class FragmentRealEstateIndexBinding extends ViewDataBinding {

    /**
     * Read by getSummaryResponse and by FragmentRealEstateIndexBindingImpl's binding pass, which
     * walks it down to city-based lists. It may be null, and the lists then stay null.
     */
    public RealEstateIndexSummaryResponse mSummaryResponse;

    public final TabLayout tabsOverview;

    public final ViewPager pagerOverview;

    public final TabLayout tabsHeatMap;

    public final ViewPager pagerHeatMap;

    public final TabLayout tabsTopChanges;

    public final ViewPager pagerTopChanges;

    public final TextView lastUpdatedText;

    public final TabLayout tabsAmortisations;

    public final ViewPager pagerAmortisations;

    public final RecyclerView heatMapList;

    public final TextView locationText;

    public final TextView infoText;

    public final Spinner citySpinner;

    public final Spinner typeSpinner;

    public final Spinner roomSpinner;

    public final Spinner floorSpinner;

    public final Spinner ageSpinner;

    /**
     * The busy and show-details flags stay false until their setters run.
     */
    public boolean mBusy;

    public boolean mShowDetails;

    /**
     * No view update in the binding pass reads this. The click handlers in
     * FragmentRealEstateIndexBindingImpl read it when a click arrives.
     */
    public RealEstateIndexView mViewModel;

    public String mLocationName;

    public Resource mTopChanges;

    public Resource mHeatMap;

    public Resource mAmortisations;

    /**
     * _localFieldCount is handed to the superclass unchanged; FragmentRealEstateIndexBindingImpl
     * passes 0. Each view argument is stored in the field of the same name.
     */
    public FragmentRealEstateIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabsOverview, ViewPager pagerOverview, TabLayout tabsHeatMap, ViewPager pagerHeatMap, TabLayout tabsTopChanges, ViewPager pagerTopChanges, TextView lastUpdatedText, TabLayout tabsAmortisations, ViewPager pagerAmortisations, RecyclerView heatMapList, TextView locationText, TextView infoText, Spinner citySpinner, Spinner typeSpinner, Spinner roomSpinner, Spinner floorSpinner, Spinner ageSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsOverview= tabsOverview;
        this.pagerOverview= pagerOverview;
        this.tabsHeatMap= tabsHeatMap;
        this.pagerHeatMap= pagerHeatMap;
        this.tabsTopChanges= tabsTopChanges;
        this.pagerTopChanges= pagerTopChanges;
        this.lastUpdatedText= lastUpdatedText;
        this.tabsAmortisations= tabsAmortisations;
        this.pagerAmortisations= pagerAmortisations;
        this.heatMapList= heatMapList;
        this.locationText= locationText;
        this.infoText= infoText;
        this.citySpinner= citySpinner;
        this.typeSpinner= typeSpinner;
        this.roomSpinner= roomSpinner;
        this.floorSpinner= floorSpinner;
        this.ageSpinner= ageSpinner;
    }
    public abstract void setBusy(boolean busy);
    public abstract void setShowDetails(boolean showDetails);

    /**
     * Returns null until setSummaryResponse has stored a value.
     */
    public RealEstateIndexSummaryResponse getSummaryResponse() {
        return mSummaryResponse;
    }

    public abstract void setViewModel(RealEstateIndexView viewModel);
    public abstract void setSummaryResponse(RealEstateIndexSummaryResponse summaryResponse);
    public abstract void setLocationName(String locationName);
    public abstract void setTopChanges(Resource topChanges);
    public abstract void setHeatMap(Resource heatMap);
    public abstract void setAmortisations(Resource amortisations);
}
