/*
 * Declares the typed handle for the fragment_real_estate layout, with one final reference per
 * exposed view and mutable fields for the variables that drive its bindings. A concrete subclass
 * unpacks the inflated views, passes them to the constructor and implements the abstract setters.
 * The getters here only read the stored fields back. Callers get an instance through the static
 * inflate methods, which inflate the layout resource and cast the binding the data binding library
 * creates for it.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateView;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.arch.ui.view.DynamicColoredBarTextView;
import com.jalvera.arch.ui.view.RealEstateLineChart;
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial;

/**
 * Abstract, so every instance is a subclass object that supplies the view references and
 * implements the setters declared here.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRealEstateBinding extends ViewDataBinding {

    @NonNull
    public final TextView reportText;

    @NonNull
    public final DynamicColoredBarTextView barChartText;

    @NonNull
    public final FabSpeedDial speedDial;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout primaryLayout;

    @NonNull
    public final TextView categoryTitleText;

    @NonNull
    public final TextView listTitleText;

    @NonNull
    public final TextView locationTitleText;

    @NonNull
    public final Spinner locationSpinner;

    @NonNull
    public final RealEstateLineChart lineChart;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final RecyclerView importantPlacesList;

    @NonNull
    public final CardView servicesCard;

    @NonNull
    public final RecyclerView chartList;

    @NonNull
    public final CardView importantPlacesCard;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final CardView chartCard;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView primaryValueText;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final TextView tableLabelText;

    @NonNull
    public final TextView tablePrimaryText;

    @NonNull
    public final TextView tableSecondaryText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView secondaryValueText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CardView categoryCard;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView roomText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RecyclerView firstLocationsList;

    /**
     * The variable fields follow. Each holds the last value passed to its setter and is public and
     * mutable. The concrete subclass copies them into locals when it applies bindings.
     */
    public RealEstateFragment.NavigateFrom mNavigateFrom;

    public RealEstateView mRealEstateView;

    /**
     * Boxed, so null (unset or cleared) stays distinct from zero.
     */
    public Integer mCount;

    public Resource mResource;

    public DataState mDataState;

    public ImportantPlaceCategory mPlaceCategory;

    public String mLabel;

    public String mPrimaryText;

    public String mSecondaryText;

    /**
     * Primitive, so it reads false until setExpanded is first called.
     */
    public boolean mExpanded;

    /**
     * Views arrive in the same order as the fields are declared, and a subclass must pass them in
     * exactly this order. Many adjacent parameters share a type (TextView, LinearLayout,
     * CardView), so a swap would still compile and bind the wrong view.
     */
    public FragmentRealEstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView reportText, DynamicColoredBarTextView barChartText, FabSpeedDial speedDial, TextView labelText, LinearLayout primaryLayout,
                                     TextView categoryTitleText, TextView listTitleText, TextView locationTitleText, Spinner locationSpinner, RealEstateLineChart lineChart,
                                     TextView countText, TextView emptyText, View divider, LinearLayout sortLayout, LinearLayout actionContainer, RecyclerView importantPlacesList,
                                     CardView servicesCard, RecyclerView chartList, CardView importantPlacesCard, RecyclerView categoryList, CardView chartCard, ImageView filterIcon,
                                     TextView filterText, ImageView actionIcon, TextView actionText, TextView primaryValueText, LinearLayout secondaryLayout, TextView tableLabelText,
                                     TextView tablePrimaryText, TextView tableSecondaryText, TabLayout tabLayout, TextView secondaryValueText, ViewPager viewPager,
                                     CardView categoryCard, TextView sortText, TextView shareText, TextView titleView, TextView priceText, TextView roomText, TextView infoText, TextView dateText, TextView areaText, LinearLayout contentLayout, LinearLayout footerLayout, ImageView iconImage, ImageView shareIcon, RecyclerView firstLocationsList) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.reportText = reportText;
        this.barChartText = barChartText;
        this.speedDial = speedDial;
        this.labelText = labelText;
        this.primaryLayout = primaryLayout;
        this.categoryTitleText = categoryTitleText;
        this.listTitleText = listTitleText;
        this.locationTitleText = locationTitleText;
        this.locationSpinner = locationSpinner;
        this.lineChart = lineChart;
        this.countText = countText;
        this.emptyText = emptyText;
        this.divider = divider;
        this.sortLayout = sortLayout;
        this.actionContainer = actionContainer;
        this.importantPlacesList = importantPlacesList;
        this.servicesCard = servicesCard;
        this.chartList = chartList;
        this.importantPlacesCard = importantPlacesCard;
        this.categoryList = categoryList;
        this.chartCard = chartCard;
        this.filterIcon = filterIcon;
        this.filterText = filterText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.primaryValueText = primaryValueText;
        this.secondaryLayout = secondaryLayout;
        this.tableLabelText = tableLabelText;
        this.tablePrimaryText = tablePrimaryText;
        this.tableSecondaryText = tableSecondaryText;
        this.tabLayout = tabLayout;
        this.secondaryValueText = secondaryValueText;
        this.viewPager = viewPager;
        this.categoryCard = categoryCard;
        this.sortText = sortText;
        this.shareText = shareText;
        this.titleView = titleView;
        this.priceText = priceText;
        this.roomText = roomText;
        this.infoText = infoText;
        this.dateText = dateText;
        this.areaText = areaText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.shareIcon = shareIcon;
        this.firstLocationsList = firstLocationsList;
    }

    /**
     * The setters are abstract, so the subclass decides which ones record a change and schedule a
     * rebind.
     */
    public abstract void setLabel(@Nullable String label);

    public abstract void setCount(@Nullable Integer count);

    /**
     * Returns the stored field, which is null until setCount is called with a value.
     */
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setPlaceCategory(@Nullable ImportantPlaceCategory placeCategory);

    public abstract void setNavigateFrom(@Nullable RealEstateFragment.NavigateFrom navigateFrom);

    public abstract void setExpanded(boolean expanded);

    /**
     * Reads the primitive field, which is false before any setExpanded call.
     */
    public boolean isExpanded() {
        return mExpanded;
    }

    public abstract void setRealEstateView(@Nullable RealEstateView realEstateView);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    /**
     * Getters exist only for count, expanded, secondaryText and primaryText; the other variables
     * can be read only through their public fields.
     */
    @Nullable
    public String getSecondaryText() {
        return mSecondaryText;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    @Nullable
    public String getPrimaryText() {
        return mPrimaryText;
    }

    public abstract void setDataState(@Nullable DataState dataState);

    /**
     * Uses the default component from DataBindingUtil; use the other overload to pass a
     * DataBindingComponent explicitly.
     */
    @NonNull
    public static FragmentRealEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_real_estate through ViewDataBinding.inflateInternal, which builds
     * the binding for that layout, and casts the result to this type. attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentRealEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRealEstateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_estate, root, attachToRoot, component);
    }
}
