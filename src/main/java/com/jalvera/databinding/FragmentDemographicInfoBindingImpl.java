/*
 * Binds the demographic-info screen to a DemographicInfoResponse, a list of location names and a
 * DemographicInfoView. Each setter ORs its bit into mDirtyFlags (0x1 names, 0x2 view, 0x4
 * response) and requests a rebind, and invalidateAll sets 0x8. executeBindings derives the shown
 * values from the response in one pass: it unboxes percentages for the pie charts, formats HTML
 * strings for the texts, rounds the average age and groups the population digits. It then hands
 * bar, chart and list data to static helpers on DemographicInfoFragment. A click on the action
 * text goes through onItemClick to the view.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoView;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.model.realestateindex.entity.MarriageType;
import com.jalvera.model.realestateindex.entity.SexType;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the listener target for mCallback7, so clicks on the action text arrive in
 * onItemClick.
 */
public class FragmentDemographicInfoBindingImpl extends FragmentDemographicInfoBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header text, slot 16, is located by id. The bindings array needs 17 slots to
        // cover indexes 0 to 16.
        sViewsWithIds.put(R.id.GD, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final com.jalvera.arch.ui.view.PlainBarView plainBarView;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.TextView lastLocationText;
    @NonNull
    public final android.widget.TextView populationText;
    @NonNull
    public final android.widget.TextView averageAgeText;
    @NonNull
    public final android.widget.TextView maleText;
    @NonNull
    public final android.widget.TextView femaleText;
    @NonNull
    public final android.widget.TextView marriedText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public FragmentDemographicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentDemographicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so a change inside the response object is not picked up
        // until setResponse is called again.
        super(bindingComponent, root, 0
            , (com.jalvera.arch.ui.view.PlainBarView) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.barView.setTag(null);
        this.genderChart.setTag(null);
        this.maritalChart.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.ageText = (android.widget.TextView) bindings[10];
        this.ageText.setTag(null);
        this.plainBarView = (com.jalvera.arch.ui.view.PlainBarView) bindings[12];
        this.plainBarView.setTag(null);
        this.linkText = (android.widget.TextView) bindings[15];
        this.linkText.setTag(null);
        this.lastLocationText = (android.widget.TextView) bindings[2];
        this.lastLocationText.setTag(null);
        this.populationText = (android.widget.TextView) bindings[3];
        this.populationText.setTag(null);
        this.averageAgeText = (android.widget.TextView) bindings[4];
        this.averageAgeText.setTag(null);
        this.maleText = (android.widget.TextView) bindings[6];
        this.maleText.setTag(null);
        this.femaleText = (android.widget.TextView) bindings[7];
        this.femaleText.setTag(null);
        this.marriedText = (android.widget.TextView) bindings[9];
        this.marriedText.setTag(null);
        this.locationList.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0x8, 0x9 and 0xc tests, so the first pass fills every view,
                // including the link text and the click listener that only a full invalidation
                // sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // Each known id goes to its typed setter. An unknown id returns false, and an object of
        // the wrong type throws ClassCastException.
        if (BR.p2 == variableId) {
            setLocationNames((java.util.ArrayList) variable);
        }
        else if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoView) variable);
        }
        else if (BR.v3 == variableId) {
            setResponse((com.jalvera.model.realestateindex.response.DemographicInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    @Override
    public void setLocationNames(@Nullable java.util.ArrayList LocationNames) {
        this.mLocationNames = LocationNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.p2);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoView View) {
        this.mView = View;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The view is read only when the action text is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.jalvera.model.realestateindex.response.DemographicInfoResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // 0x4 drives the 0xc block, so a new response recomputes the charts, bars, texts,
            // location list and progress bar, but not the last-location text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.v3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter that races with this pass
            // leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        ArrayList locationNames = mLocationNames;
        DemographicInfoResponse response = mResponse;
        Double single = null;
        HashMap<String, Integer> agePopulations = null;
        String lastLocation;
        // 0x9 means the names changed or a full invalidation happened. The last-location text
        // depends only on the names.
        if ((dirtyFlags & 0x9L) != 0) {
            // last entry of the location names
            int lastIndex = (locationNames != null ? locationNames.size() : 0) - 1;
            String lastLocationName = locationNames != null && lastIndex >= 0 ? (String) locationNames.get(lastIndex) : null;
            // The format string is looked up from the target view's resources on each pass.
            lastLocation = String.format(lastLocationText.getResources().getString(R.string.Ta), lastLocationName);
        } else {
            lastLocation = null;
        }
        HashMap<String, Integer> locationPopulations;
        double maleGetUnboxedMale;
        HashMap<String, Double> education;
        Spanned singleSpanned;
        String averageAgeString;
        Spanned femaleSpanned;
        double femaleGetUnboxedFemale;
        double singleGetUnboxedSingle;
        double marriedGetUnboxedMarried;
        Spanned maleSpanned;
        boolean responseJavaLangObjectNull;
        Spanned marriedSpanned;
        String populationString;
        // 0xc means a new response or a full invalidation. Otherwise every derived value is set to
        // null, zero or false, and those values are used only under the same test below.
        if ((dirtyFlags & 0xcL) != 0) {
            SexType sex;
            MarriageType marriage;
            Double averageAge;
            int population;
            if (response != null) {
                education = response.getEducation();
                agePopulations = response.getAgePopulations();
                sex = response.getSex();
                locationPopulations = response.getLocationPopulations();
                marriage = response.getMarriage();
                averageAge = response.getAverageAge();
                population = response.getPopulation();
            } else {
                education = null;
                agePopulations = null;
                sex = null;
                locationPopulations = null;
                marriage = null;
                averageAge = null;
                population = 0;
            }
            // The progress bar's visibility is derived from this flag, so it follows whether a
            // response is present.
            responseJavaLangObjectNull = response == null;
            Double female;
            Double male;
            if (sex != null) {
                female = sex.getFemale();
                male = sex.getMale();
            } else {
                male = null;
                female = null;
            }
            Double married;
            // single is assigned only here. When marriage is null it keeps its initial null.
            if (marriage != null) {
                single = marriage.getSingle();
                married = marriage.getMarried();
            } else {
                married = null;
            }
            // safeUnbox turns a null Double into 0.0, so a missing statistic reaches the charts as
            // zero instead of throwing on unboxing.
            double averageAgeValue = ViewDataBinding.safeUnbox(averageAge);
            String populationValue = String.valueOf(population);
            femaleGetUnboxedFemale = ViewDataBinding.safeUnbox(female);
            // The boxed value, which may be null, goes into the format string, while its unboxed
            // copy feeds the pie chart.
            String femaleString = String.format(femaleText.getResources().getString(R.string.Sa), female);
            maleGetUnboxedMale = ViewDataBinding.safeUnbox(male);
            String maleString = String.format(maleText.getResources().getString(R.string.Va), male);
            // The single percentage is formatted with ageText's resources and is later shown in
            // ageText.
            String singleString = String.format(ageText.getResources().getString(R.string.Za), single);
            singleGetUnboxedSingle = ViewDataBinding.safeUnbox(single);
            marriedGetUnboxedMarried = ViewDataBinding.safeUnbox(married);
            String marriedString = String.format(marriedText.getResources().getString(R.string.Wa), married);
            // Example: an average age of 37.6 rounds to 38 and is shown as "38". A missing average
            // becomes 0.0 and shows "0".
            long roundedAverageAge = Math.round(averageAgeValue);
            // The population is turned into a digit string first, for example "0" when the
            // response is null, before the thousands grouping is applied.
            populationString = NumberTextWatcherForThousand.formatThousands(populationValue);
            // fromHtml parses the markup in each formatted string into styled text for the text
            // views.
            femaleSpanned = Html.fromHtml(femaleString);
            maleSpanned = Html.fromHtml(maleString);
            singleSpanned = Html.fromHtml(singleString);
            marriedSpanned = Html.fromHtml(marriedString);
            averageAgeString = String.valueOf((int) roundedAverageAge);
        } else {
            populationString = null;
            maleSpanned = null;
            singleSpanned = null;
            averageAgeString = null;
            femaleSpanned = null;
            marriedSpanned = null;
            education = null;
            locationPopulations = null;
            maleGetUnboxedMale = 0.0;
            marriedGetUnboxedMarried = 0.0;
            singleGetUnboxedSingle = 0.0;
            responseJavaLangObjectNull = false;
            femaleGetUnboxedFemale = 0.0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // agePopulations and single are set before this block and are still null when the
            // response, or its marriage data, is missing.
            DemographicInfoFragment.bindPopulationBars(this.barView, agePopulations);
            // Colors are resolved from each chart's own resources. The male share pairs with the
            // first color and the female share with the second; the marital chart pairs married
            // and single the same way.
            DemographicInfoFragment.setupPieChart(this.genderChart, getColorFromResource(this.genderChart, R.color.w0), maleGetUnboxedMale, getColorFromResource(this.genderChart, R.color.v0), femaleGetUnboxedFemale);
            DemographicInfoFragment.setupPieChart(this.maritalChart, getColorFromResource(this.maritalChart, R.color.x0), marriedGetUnboxedMarried, getColorFromResource(this.maritalChart, R.color.y0), singleGetUnboxedSingle);
            this.progressBar.setVisibility(BindingConversionUtils.toVisibility(responseJavaLangObjectNull));
            TextViewBindingAdapter.setText(this.ageText, singleSpanned);
            DemographicInfoFragment.bindEducationBars(this.plainBarView, education);
            TextViewBindingAdapter.setText(this.populationText, populationString);
            TextViewBindingAdapter.setText(this.averageAgeText, averageAgeString);
            TextViewBindingAdapter.setText(this.maleText, maleSpanned);
            TextViewBindingAdapter.setText(this.femaleText, femaleSpanned);
            TextViewBindingAdapter.setText(this.marriedText, marriedSpanned);
            DemographicInfoFragment.setupLocationList(this.locationList, locationPopulations);
        }
        // Only a full invalidation sets the fixed link text and the click listener, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, Html.fromHtml(this.linkText.getResources().getString(R.string.ab)));
            this.actionText.setOnClickListener(mCallback7);
        }
        // The last-location text is written only when the names changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.lastLocationText, lastLocation);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_1) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // response != null
        boolean responseJavaLangObjectNull = false;
        DemographicInfoView view = mView;
        DemographicInfoResponse response = mResponse;
        // view != null && response != null
        boolean viewJavaLangObjectNullResponseJavaLangObjectNull = false;

        // Both the view and the response must be non-null. A click before either is set does
        // nothing.
        viewJavaLangObjectNull = (view) != (null);
        responseJavaLangObjectNull = (response) != (null);
        viewJavaLangObjectNullResponseJavaLangObjectNull = (viewJavaLangObjectNull) && (responseJavaLangObjectNull);
        if (viewJavaLangObjectNullResponseJavaLangObjectNull) {
            // Location populations are read at click time from the current response, not from the
            // last bound value.
            HashMap<String, Integer> responseLocationPopulations = response.getLocationPopulations();

            view.onLocationSelected(responseLocationPopulations);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationNames
        flag 1 (0x2L): view
        flag 2 (0x4L): response
        flag 3 (0x8L): null
    flag mapping end*/
}
