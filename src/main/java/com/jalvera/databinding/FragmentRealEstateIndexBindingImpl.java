/*
 * Binds the real estate index screen. Eight variables (busy, show-details, view model, summary
 * response, location name and three Resource values) drive card visibility, list setup, spinner
 * state and texts, and three click listeners forward to the view model. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits and recomputes only the view groups whose mask
 * meets a set bit. Bit 0x100 is the full-refresh bit, and every mask includes it, so invalidateAll
 * refreshes everything. The listeners and the note text are set only on such a pass.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentRealEstateIndexBindingImpl extends FragmentRealEstateIndexBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eleven layout ids to slots 20 to 30. Those views are only handed to the superclass and
     * are never touched by executeBindings. Slots 0 to 19 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vQ, 20);
        sViewsWithIds.put(R.id.wQ, 21);
        sViewsWithIds.put(R.id.cr, 22);
        sViewsWithIds.put(R.id.tm, 23);
        sViewsWithIds.put(R.id.um, 24);
        sViewsWithIds.put(R.id.Gw, 25);
        sViewsWithIds.put(R.id.Hw, 26);
        sViewsWithIds.put(R.id.B1, 27);
        sViewsWithIds.put(R.id.C1, 28);
        sViewsWithIds.put(R.id.x1, 29);
        sViewsWithIds.put(R.id.y1, 30);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScrollView;
    public final androidx.cardview.widget.CardView firstOverviewCard;
    public final androidx.recyclerview.widget.RecyclerView topChangesList;
    public final androidx.cardview.widget.CardView firstDetailCard;
    public final androidx.recyclerview.widget.RecyclerView amortisationsList;
    public final androidx.cardview.widget.CardView secondOverviewCard;
    public final androidx.cardview.widget.CardView thirdOverviewCard;
    public final androidx.cardview.widget.CardView secondDetailCard;
    public final androidx.cardview.widget.CardView thirdDetailCard;
    public final android.widget.TextView heatMapLink;
    public final android.widget.TextView noteText;
    public final android.widget.Button reportButton;
    public final android.widget.LinearLayout emptyStateLayout;
    public final android.widget.TextView processedDateText;
    // listeners
    public final android.view.View.OnClickListener reportPageListener;
    public final android.view.View.OnClickListener locationPickerListener;
    public final android.view.View.OnClickListener heatMapListener;

    public FragmentRealEstateIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 31-slot array covers indexes 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentRealEstateIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives seventeen views. The other bound views (slots 0, 4 to 6 and 10
        // to 19) are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[21]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.firstOverviewCard = (androidx.cardview.widget.CardView) bindings[10];
        this.firstOverviewCard.setTag(null);
        this.topChangesList = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.topChangesList.setTag(null);
        this.firstDetailCard = (androidx.cardview.widget.CardView) bindings[12];
        this.firstDetailCard.setTag(null);
        this.amortisationsList = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.amortisationsList.setTag(null);
        this.secondOverviewCard = (androidx.cardview.widget.CardView) bindings[14];
        this.secondOverviewCard.setTag(null);
        this.thirdOverviewCard = (androidx.cardview.widget.CardView) bindings[15];
        this.thirdOverviewCard.setTag(null);
        this.secondDetailCard = (androidx.cardview.widget.CardView) bindings[16];
        this.secondDetailCard.setTag(null);
        this.thirdDetailCard = (androidx.cardview.widget.CardView) bindings[17];
        this.thirdDetailCard.setTag(null);
        this.heatMapLink = (android.widget.TextView) bindings[18];
        this.heatMapLink.setTag(null);
        this.noteText = (android.widget.TextView) bindings[19];
        this.noteText.setTag(null);
        this.reportButton = (android.widget.Button) bindings[4];
        this.reportButton.setTag(null);
        this.emptyStateLayout = (android.widget.LinearLayout) bindings[5];
        this.emptyStateLayout.setTag(null);
        this.processedDateText = (android.widget.TextView) bindings[6];
        this.processedDateText.setTag(null);
        // The views from slots 1 to 3 and 7 to 9 live in the superclass but are bound here, so
        // their tags are reset as well. floorSpinner and ageSpinner come from the id table and are
        // left as they are.
        this.heatMapList.setTag(null);
        this.locationText.setTag(null);
        this.infoText.setTag(null);
        this.citySpinner.setTag(null);
        this.typeSpinner.setTag(null);
        this.roomSpinner.setTag(null);
        setRootTag(root);
        // listeners
        reportPageListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        locationPickerListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        heatMapListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        // The three listeners above exist before this call schedules the full pass that attaches
        // them. Each carries a source id (1, 2 or 3) that onItemClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x100. On the constructor's call this replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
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

    /**
     * Dispatches on the BR id to the matching setter and returns false for any id it does not
     * know. The boolean casts unbox, so a null value for busy or show-details throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.K1 == variableId) {
            setBusy((boolean) variable);
        }
        else if (BR.u1 == variableId) {
            setShowDetails((boolean) variable);
        }
        else if (BR.D4 == variableId) {
            setViewModel((com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView) variable);
        }
        else if (BR.n4 == variableId) {
            setSummaryResponse((com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse) variable);
        }
        else if (BR.o4 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.A4 == variableId) {
            setTopChanges((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.f3 == variableId) {
            setHeatMap((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.U == variableId) {
            setAmortisations((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusy(boolean busy) {
        this.mBusy = busy;
        synchronized(this) {
            // Each setter owns one bit, here 0x1 for busy as the flag mapping below lists. It ORs
            // that bit in, so bits from other setters or a pending full refresh survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.K1);
        super.requestRebind();
    }
    @Override
    public void setShowDetails(boolean showDetails) {
        this.mShowDetails = showDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.u1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView ViewModel) {
        // No mask in executeBindings contains 0x4, so this rebind updates no view. The new value
        // takes effect when onItemClick next reads mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setSummaryResponse(com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse SummaryResponse) {
        this.mSummaryResponse = SummaryResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.n4);
        super.requestRebind();
    }
    @Override
    public void setLocationName(java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.o4);
        super.requestRebind();
    }
    @Override
    public void setTopChanges(com.jalvera.arch.data.Resource TopChanges) {
        this.mTopChanges = TopChanges;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.A4);
        super.requestRebind();
    }
    @Override
    public void setHeatMap(com.jalvera.arch.data.Resource HeatMap) {
        this.mHeatMap = HeatMap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.f3);
        super.requestRebind();
    }
    @Override
    public void setAmortisations(com.jalvera.arch.data.Resource Amortisations) {
        this.mAmortisations = Amortisations;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.U);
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
            // Taking and clearing the bits in one locked step lets setters that run during this
            // pass mark work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so a field replaced mid-pass cannot mix its old and new
        // values within this pass.
        boolean busy = mBusy;
        boolean showDetails = mShowDetails;
        com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse summaryResponse = mSummaryResponse;
        java.lang.String locationName = mLocationName;
        com.jalvera.arch.data.Resource topChanges = mTopChanges;
        com.jalvera.arch.data.Resource heatMap = mHeatMap;
        com.jalvera.arch.data.Resource amortisations = mAmortisations;

        boolean notBusy = false;
        boolean hideDetails = false;
        boolean summaryResponseNull = false;
        java.lang.Long dateProcessed = null;
        com.jalvera.model.realestateindex.entity.SummaryResult summaryResult = null;
        com.jalvera.model.realestateindex.entity.CityBasedInfo cityBasedInfo = null;
        java.util.List<com.jalvera.model.realestateindex.entity.ChangeItem> topFiveChanges = null;
        java.util.List<com.jalvera.model.realestateindex.entity.ChangeItem> bottomFiveAmortisations = null;
        java.util.List<com.jalvera.model.realestateindex.entity.ChangeItem> heatMapItems = null;
        java.lang.String locationTextValue = null;
        java.util.List topChangesData = null;
        com.jalvera.arch.data.DataState topChangesState = null;
        java.util.List heatMapData = null;
        java.util.List amortisationsData = null;
        com.jalvera.arch.data.DataState amortisationsState = null;

        if ((dirtyFlags & 0x101L) != 0) {
                // read !busy
                notBusy = !busy;
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // read !showDetails
                hideDetails = !showDetails;
        }
        // The summary chain is walked with a null check at each level, so a missing response,
        // result or city info leaves the three lists null rather than throwing.
        // summaryResponseNull is true only when the response itself is null.
        if ((dirtyFlags & 0x108L) != 0) {
                if (summaryResponse != null) {
                    // read summaryResponse.dateProcessed
                    dateProcessed = summaryResponse.getDateProcessed();
                    // read summaryResponse.summaryResult
                    summaryResult = summaryResponse.getSummaryResult();
                }

                // read summaryResponse == null
                summaryResponseNull = (summaryResponse) == (null);

                // For example, a response whose summaryResult is null gives summaryResponseNull
                // false and all three lists null, while dateProcessed is still read from the
                // response.
                if (summaryResult != null) {
                    // read summaryResponse.summaryResult.cityBasedInfo
                    cityBasedInfo = summaryResult.getCityBasedInfo();
                }

                if (cityBasedInfo != null) {
                    // read summaryResponse.summaryResult.cityBasedInfo.topFiveChanges
                    topFiveChanges = cityBasedInfo.getTopFiveChanges();
                    // read summaryResponse.summaryResult.cityBasedInfo.bottomFiveAmortisations
                    bottomFiveAmortisations = cityBasedInfo.getBottomFiveAmortisations();
                    // read summaryResponse.summaryResult.cityBasedInfo.heatMap
                    heatMapItems = cityBasedInfo.getHeatMap();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // Formats the location name into the R.string.mF resource. For example, flags 0x10
                // give 0x10 & 0x110 = 0x10, so this step and the locationText update at the same
                // mask run, and the other groups are skipped.
                locationTextValue = locationText.getResources().getString(R.string.mF, locationName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // A null Resource leaves both data and state null. Those nulls are then passed on
                // to the spinner setup and to isNotFetching.
                if (topChanges != null) {
                    topChangesData = (java.util.List) topChanges.getData();
                    topChangesState = topChanges.getState();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if (heatMap != null) {
                    heatMapData = (java.util.List) heatMap.getData();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if (amortisations != null) {
                    amortisationsState = amortisations.getState();
                    amortisationsData = (java.util.List) amortisations.getData();
                }
        }
        // The overview cards get hideDetails and the detail cards get showDetails, so the two
        // groups always receive opposite values. Setting showDetails flips all six cards in one
        // pass.
        if ((dirtyFlags & 0x102L) != 0) {
            this.firstOverviewCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(hideDetails));
            this.firstDetailCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showDetails));
            this.secondOverviewCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(hideDetails));
            this.thirdOverviewCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(hideDetails));
            this.secondDetailCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showDetails));
            this.thirdDetailCard.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showDetails));
        }
        // Runs whenever the summary response changes, including to null. The list setups and the
        // date text then receive null, and emptyStateLayout's visibility follows
        // summaryResponseNull, which is true.
        if ((dirtyFlags & 0x108L) != 0) {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupTopChangesList(this.topChangesList, topFiveChanges);
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupAmortizationList(this.amortisationsList, bottomFiveAmortisations);
                this.emptyStateLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(summaryResponseNull));
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setMonthYearText(this.processedDateText, dateProcessed);
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupBottomChangesList(this.heatMapList, heatMapItems);
        }
        // Runs only when the full-refresh bit is set, and among the setters only invalidateAll
        // sets it. The listeners and the HTML note text do not depend on any variable.
        if ((dirtyFlags & 0x100L) != 0) {
                this.heatMapLink.setOnClickListener(heatMapListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, Html.fromHtml(noteText.getResources().getString(R.string.Nx)));
                this.reportButton.setOnClickListener(reportPageListener);
                this.infoText.setOnClickListener(locationPickerListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationTextValue);
        }
        // The amortisations Resource drives citySpinner's setup and roomSpinner's clickability.
        // isNotFetching receives null when the Resource is null.
        if ((dirtyFlags & 0x180L) != 0) {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupCitySpinner(this.citySpinner, amortisationsData);
                this.roomSpinner.setClickable(com.jalvera.arch.binding.BindingConversionUtils.isNotFetching(amortisationsState));
        }
        // The top-changes Resource drives typeSpinner's clickability and roomSpinner's setup, so
        // roomSpinner depends on both Resources as well as on busy.
        if ((dirtyFlags & 0x120L) != 0) {
                this.typeSpinner.setClickable(com.jalvera.arch.binding.BindingConversionUtils.isNotFetching(topChangesState));
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupCitySpinner(this.roomSpinner, topChangesData);
        }
        // busy true disables typeSpinner and roomSpinner. Enabled and clickable are separate view
        // properties, so busy and the fetching state are applied independently.
        if ((dirtyFlags & 0x101L) != 0) {
                this.typeSpinner.setEnabled(notBusy);
                this.roomSpinner.setEnabled(notBusy);
        }
        // The heat-map Resource feeds only typeSpinner's setup; heatMapList is filled from the
        // summary response instead.
        if ((dirtyFlags & 0x140L) != 0) {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment.setupCitySpinner(this.typeSpinner, heatMapData);
        }
    }

    /**
     * Called by the three listeners with the id given at construction. The view model is read at
     * click time, so a click before any view model is set does nothing, and an unknown id falls
     * through the switch.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor
        switch (sourceId) {
            case 1: {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openReportPage();
                }
                break;
            }
            case 2: {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openLocationPicker();
                }
                break;
            }
            case 3: {
                com.jalvera.arch.ui.services.realestateindex.RealEstateIndexView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openHeatMap();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busy
        flag 1 (0x2L): showDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): summaryResponse
        flag 4 (0x10L): locationName
        flag 5 (0x20L): topChanges
        flag 6 (0x40L): heatMap
        flag 7 (0x80L): amortisations
        flag 8 (0x100L): null
    flag mapping end*/
}
