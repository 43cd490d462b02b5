/*
 * Runs a real-estate index screen. It reads navigation extras from its arguments, connects five
 * spinners to selection methods on the view model, and observes five LiveData streams whose
 * results go into the data-binding layout. A summary result also rebuilds four tabbed pagers, with
 * one page per town info. The fragment switches a quota trigger on in onResume and off in onPause,
 * and a quota state can raise a dialog and mark the layout busy. The static helpers fill spinners,
 * sorted change lists, and duration and month text from a view and its data.
 */
package com.jalvera.arch.ui.services.realestateindex;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.impl.RealEstateIndexByLocationUseCaseImpl;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesPagerAdapter;
import com.jalvera.arch.ui.services.realestateindex.summary.LocationAmortizationValueChangesAdapter;
import com.jalvera.arch.ui.services.realestateindex.summary.LocationValueChangesAdapter;
import com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo.TownBasedAmortizationChangesFragment;
import com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo.TownBasedChangesFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.databinding.FragmentRealEstateIndexBinding;
import com.jalvera.model.realestateindex.entity.ChangeItem;
import com.jalvera.model.realestateindex.entity.TownBasedInfo;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public final class RealEstateIndexFragment
        extends Hilt_RealEstateIndexFragment<FragmentRealEstateIndexBinding, RealEstateIndexViewModel>
        implements RealEstateIndexView {

    /**
     * Holds only a nested annotation type with source retention, so the annotation is dropped at
     * compile time and declares no elements.
     */
    public static class SummaryPriceType {
        @Retention(RetentionPolicy.SOURCE)
        public @interface SummaryType {}
    }

    /**
     * Fallback for locationId when the arguments hold no location id or there are no arguments at
     * all.
     */
    public static final Long defaultLocationId = 1L;

    /**
     * Packs the navigation extras under the keys that onCreate reads back. No location id is put
     * here, so a fragment made this way gets defaultLocationId. fromFab must not be null, because
     * putBoolean takes a primitive and unboxing null throws.
     */
    public static RealEstateIndexFragment newInstance(String callingScreenName, String project360PageName, String project360PageTitle, String pageTrackId, String triggerPoint, String triggerCategoryId, Boolean fromFab) {
        final Bundle args = new Bundle();
        args.putString("bundle_calling_screen_name", callingScreenName);
        args.putString("bundle_project360_page_name", project360PageName);
        args.putString("bundle_project360_page_title", project360PageTitle);
        args.putString("BUNDLE_PAGE_TRACK_ID", pageTrackId);
        args.putString("BUNDLE_TRIGGER_POINT", triggerPoint);
        args.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId);
        args.putBoolean("BUNDLE_FROM_FAB", fromFab);

        final RealEstateIndexFragment fragment = new RealEstateIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Long locationId;
    public String callingScreenName;
    public String project360PageName;
    public String project360PageTitle;
    public String pageTrackId;
    public String triggerPoint;
    public String triggerCategoryId;
    public Boolean fromFab;
    /**
     * Holds the most recent quota dialog, so that showQuotaDialog can dismiss it before showing
     * another.
     */
    public AlertDialog alertDialog;

    @Inject
    public AppConfigProvider appConfigProvider;


    @Override
    public int getLayoutId() {
        return R.layout.Q9;
    }

    @Override
    public void onBindingReady() {
        // The layout's viewModel variable receives the fragment itself, not the view model.
        binding.get().setViewModel(this);
        binding.get().citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the index in the location list that setupCitySpinner turned
                // into names.
                viewModel.selectCity(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //nothing to do
            }
        });

        binding.get().roomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectTown(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //nothing to do
            }
        });

        binding.get().typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectQuarter(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //nothing to do
            }
        });

        binding.get().floorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectTypeOption(position);
                // After the type option changes, the city id is set again from the fragment's
                // locationId, which came from the arguments or the default.
                viewModel.setCityId(locationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //nothing to do
            }
        });
        binding.get().ageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.setTransactionType(position);
                // Only the first two options keep the summary view; the rest show the details
                if(position == 0 || position == 1){
                    // The selected item's text is upper-cased with the default locale and shown as
                    // the location name.
                    binding.get().setLocationName(binding.get().ageSpinner.getSelectedItem().toString().toUpperCase());
                    binding.get().setShowDetails(false);
                }else{
                    binding.get().setShowDetails(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //nothing to do
            }
        });
    }

    @Override
    public void openLocationPicker() {
        getNavigator().openLocationSelection(requireContext());
    }

    public String getCallingScreenName() {
        return callingScreenName;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each stream is observed with the view lifecycle, so observers go away with the view.
        // Each handler receives the resource that RemoteDataObserver passes on.
        viewModel.getCities().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this,
                mainResource -> handleMainResource(mainResource)));
        viewModel.getTowns().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this,
                secondResource -> handleSecondaryResource(secondResource)));
        viewModel.getQuarters().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this,
                tertiaryResource -> handleTertiaryResource(tertiaryResource)));
        viewModel.getQuota().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this,
                quotaResource -> handleQuotaResource(quotaResource)));
        viewModel.getSummary().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this,
                summaryResource -> handleSummaryResource(summaryResource)));
    }

    private void handleMainResource(Resource mainResource) {
        // The whole resource is handed to the binding, and the layout decides how to show it.
        binding.get().setAmortisations(mainResource);
    }

    private void handleSecondaryResource(Resource secondResource) {
        binding.get().setTopChanges(secondResource);
    }

    public final void handleTertiaryResource(Resource tertiaryResource) {
        binding.get().setHeatMap(tertiaryResource);
    }

    private void handleQuotaResource(Resource<String> quotaResource) {
        // A null resource or null data is ignored, so only a real quota state string reaches
        // handleQuotaState.
        if(quotaResource != null && quotaResource.getData() != null) handleQuotaState(quotaResource.getData());
    }

    private void handleSummaryResource(Resource<RealEstateIndexSummaryResponse> summaryResource) {
        // Nothing is bound unless the response and its summary result are both present. The town
        // infos then feed both tab setups, and each of those returns early on an empty list.
        if(summaryResource != null && summaryResource.getData() != null && summaryResource.getData().getSummaryResult() != null) {
            binding.get().setSummaryResponse(summaryResource.getData());
            setupTownBasedChangeTabs(summaryResource.getData().getSummaryResult().getTownBasedInfos());
            setupTownBasedAmortizationTabs(summaryResource.getData().getSummaryResult().getTownBasedInfos());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle leaves every field null, and the checks below then give locationId and
        // callingScreenName their defaults. The other strings may stay null.
        final Bundle bundle = getArguments();
        if (null != bundle) {
            locationId = bundle.getLong("bundle_location_id", defaultLocationId);
            callingScreenName = bundle.getString("bundle_calling_screen_name");
            project360PageName = bundle.getString("bundle_project360_page_name");
            project360PageTitle = bundle.getString("bundle_project360_page_title");
            pageTrackId = bundle.getString("BUNDLE_PAGE_TRACK_ID");
            triggerPoint = bundle.getString("BUNDLE_TRIGGER_POINT");
            triggerCategoryId = bundle.getString("BUNDLE_TRIGGER_CATEGORY_ID");
            // The default is false when the key is absent.
            fromFab = bundle.getBoolean("BUNDLE_FROM_FAB", false);
        }
        if (null == locationId) {
            locationId = defaultLocationId;
        }
        if (null == callingScreenName) {
            callingScreenName = "";
        }
    }

    @Override
    public Class getViewModelClass() {
        return RealEstateIndexViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        // An empty or null calling name gives the fixed landing title. Otherwise the suffix is
        // appended, so "Home" becomes "Home > Emlak Endeksi".
        return ValidationUtilities.isNullOrEmpty(callingScreenName) ? "Emlak Endeksi Landing Page" : callingScreenName.concat(" > Emlak Endeksi");
    }

    @Override
    public int getMenuResId() {
        // Returns 0 for the one platform value checked here and the menu resource for every other
        // platform.
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            return R.menu.z;
        }
        return 0;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final MenuItem filterItem = menu.findItem(R.id.mn);
        if (null != filterItem) {
            // The filter item is shown only when a page name was passed in the arguments. It is
            // left alone when the menu has no such item.
            filterItem.setVisible(!ValidationUtilities.isNullOrEmpty(project360PageName));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.mn) {
            trackEvent(project360PageTitle + " | Hizmetler", "Click", "Hamburger Menu");
            // The two flags together bring an existing instance to the front and clear the
            // activities above it. The method then returns false instead of true.
            getNavigator().navigate360(getContext(), Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, project360PageName,
                    project360PageTitle, pageTrackId, triggerPoint, triggerCategoryId, fromFab, false);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openReportPage() {
        Long cityId = viewModel.getSelectedCityId();
        // A null id and the use case's noLocationId sentinel both mean no city was chosen, and
        // both lead to the business error instead of navigation.
        if(cityId != null && !RealEstateIndexByLocationUseCaseImpl.noLocationId.equals(cityId)) {
            getNavigator().openRealEstateIndex(requireContext(), viewModel.getEstateTypeName(),
                    viewModel.getResidentialSaleOrRentTypeName(), viewModel.getSelectedLocationAddresses(),
                    viewModel.getSelectedLocationNames());
        }else{
            showError(GenericErrorHandlerFactory.businessErrorByResource(R.string.Kx));
        }
    }

    @Override
    public void openHeatMap() {
        RealEstateIndexSummaryResponse summaryResponse = binding.get().getSummaryResponse();
        // Does nothing when no summary has been bound or the city's heat map list is empty. The
        // list is copied into an ArrayList before it is handed to the navigator.
        if(summaryResponse != null && !ValidationUtilities.isEmpty(summaryResponse.getSummaryResult().getCityBasedInfo().getHeatMap())){
            ArrayList heatMapResponses = new ArrayList<>(summaryResponse.getSummaryResult().getCityBasedInfo().getHeatMap());
            getNavigator().openRealEstateIndexHeatMap(requireContext(), new ArrayList<>(heatMapResponses));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the quota trigger is true only while the fragment is resumed.
        viewModel.setQuotaTrigger(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setQuotaTrigger(true);
    }

    /**
     * Builds two pagers from the same towns, in list order. The top-changes pager gets each town's
     * top five changes, and the amortisations pager gets each town's bottom five changes, each
     * with its own color resource. New adapters replace the old ones on every summary.
     */
    public final void setupTownBasedChangeTabs(List<TownBasedInfo> townBasedInfos){
        if(ValidationUtilities.isEmpty(townBasedInfos)) return;
        int topChangeItemColorRes = R.color.m2;
        ImportantPlacesPagerAdapter pagerTopChangesAdapter = new ImportantPlacesPagerAdapter(getChildFragmentManager());
        for (TownBasedInfo townBasedInfo : townBasedInfos) {
            pagerTopChangesAdapter.addFragment(TownBasedChangesFragment.newInstance(townBasedInfo.getTopFiveChanges(), topChangeItemColorRes), townBasedInfo.getCityName());

        }
        // Keeps up to three pages on each side of the current page alive. Tabs are linked only
        // after the adapter is set.
        binding.get().pagerTopChanges.setOffscreenPageLimit(3);
        binding.get().pagerTopChanges.setAdapter(pagerTopChangesAdapter);
        binding.get().tabsTopChanges.setupWithViewPager(binding.get().pagerTopChanges);

        int bottomChangeItemColorRes = R.color.k2;
        ImportantPlacesPagerAdapter pagerAmortisationAdapter = new ImportantPlacesPagerAdapter(getChildFragmentManager());
        for (TownBasedInfo townBasedInfo : townBasedInfos) {
            pagerAmortisationAdapter.addFragment(TownBasedChangesFragment.newInstance(townBasedInfo.getBottomFiveChanges(), bottomChangeItemColorRes), townBasedInfo.getCityName());

        }
        binding.get().pagerAmortisations.setOffscreenPageLimit(3);
        binding.get().pagerAmortisations.setAdapter(pagerAmortisationAdapter);
        binding.get().tabsAmortisations.setupWithViewPager(binding.get().pagerAmortisations);

    }

    /**
     * Mirrors setupTownBasedChangeTabs for amortisations. The heat-map pager gets each town's
     * bottom five amortisations with the flag false, and the overview pager gets the top five with
     * the flag true.
     */
    public final void setupTownBasedAmortizationTabs(List<TownBasedInfo> townBasedInfos){
        if(ValidationUtilities.isEmpty(townBasedInfos)) return;
        int heatMapItemColorRes = R.color.q2;
        ImportantPlacesPagerAdapter pagerHeatMapAdapter = new ImportantPlacesPagerAdapter(getChildFragmentManager());
        for (TownBasedInfo townBasedInfo : townBasedInfos) {
            pagerHeatMapAdapter.addFragment(TownBasedAmortizationChangesFragment.newInstance(townBasedInfo.getBottomFiveAmortisations(), heatMapItemColorRes, false), townBasedInfo.getCityName());
        }

        binding.get().pagerHeatMap.setOffscreenPageLimit(3);
        binding.get().pagerHeatMap.setAdapter(pagerHeatMapAdapter);
        binding.get().tabsHeatMap.setupWithViewPager(binding.get().pagerHeatMap);

        int overViewItemColorRes = R.color.p2;
        ImportantPlacesPagerAdapter pagerOverviewAdapter = new ImportantPlacesPagerAdapter(getChildFragmentManager());
        for (TownBasedInfo townBasedInfo : townBasedInfos) {
            pagerOverviewAdapter.addFragment(TownBasedAmortizationChangesFragment.newInstance(townBasedInfo.getTopFiveAmortisations(), overViewItemColorRes, true), townBasedInfo.getCityName());
        }

        binding.get().pagerOverview.setOffscreenPageLimit(3);
        binding.get().pagerOverview.setAdapter(pagerOverviewAdapter);
        binding.get().tabsOverview.setupWithViewPager(binding.get().pagerOverview);
    }

    public final void handleQuotaState(String quotaState) {
        if(quotaState == null) return;
        // Only two states act. QUOTA_FULL shows a dialog and sets the layout busy, with nothing
        // here resetting it, while QUOTA_ALMOST_FULL only shows a dialog. Any other string does
        // nothing.
        switch (quotaState) {
            case "QUOTA_FULL":
                showQuotaDialog(R.string.uc, R.string.Lw);
                binding.get().setBusy(true);
                break;
            case "QUOTA_ALMOST_FULL":
                showQuotaDialog(R.string.uc, R.string.Kw);
                break;
        }
    }

    public final void showQuotaDialog(int titleRes, int messageRes) {
        // At most one quota dialog is showing at a time.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // When the fragment has no activity, no dialog is made, and alertDialog keeps its earlier
        // value.
        if (getActivity() != null) {
            alertDialog = AlertUtil.createDialogFromResources(getActivity(), titleRes, messageRes, R.string.tb);
            alertDialog.show();
        }
    }

    /**
     * Names are added in list order, so spinner position i stands for locationList index i. An
     * empty list leaves the spinner's current adapter unchanged.
     */
    public static void setupCitySpinner(Spinner citySpinner, List<RealEstateIndexLocation> locationList) {
        if(ValidationUtilities.isEmpty(locationList)) return;
        List<String> cityNames = new ArrayList<>();
        for (RealEstateIndexLocation location : locationList) {
            cityNames.add(location.getName());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(citySpinner.getContext(), android.R.layout.simple_selectable_list_item, cityNames);
        citySpinner.setAdapter(adapter);
    }

    /**
     * Does nothing unless there are at least 5 items. Sorts the caller's list in place, largest
     * value first, and shows only the first five. For example, 7 items leave 2 hidden.
     */
    public static void setupTopChangesList(RecyclerView topChangesList, List<ChangeItem> changeItems){
        if(!ValidationUtilities.isEmpty(changeItems) && changeItems.size() >= 5){
            Collections.sort(changeItems,
                    (o1, o2)
                            -> compareByValueDescending(o1, o2));

            // Only the view of the list is cut to five. The caller's list stays sorted in full.
            changeItems = changeItems.subList(0, 5);
            // An existing adapter is reused and only gets new items. A first call also adds a
            // divider and a vertical layout manager, so those are added once.
            if(topChangesList.getAdapter() != null){
                ((LocationValueChangesAdapter)topChangesList.getAdapter()).setItems(changeItems);
            }else{
                LocationValueChangesAdapter adapter = new LocationValueChangesAdapter(changeItems, false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(topChangesList.getContext(), RecyclerView.VERTICAL, false);
                topChangesList.addItemDecoration(new DividerItemDecoration(topChangesList.getContext(), LinearLayoutManager.VERTICAL));
                topChangesList.setLayoutManager(layoutManager);
                topChangesList.setAdapter(adapter);
            }
        }
    }

    /**
     * Unlike setupTopChangesList, there is no minimum size and no cut: every item is shown, sorted
     * in place with the largest value first.
     */
    public static void setupBottomChangesList(RecyclerView bottomChangesList, List<ChangeItem> changeItems){
        if(ValidationUtilities.isEmpty(changeItems)) return;
            Collections.sort(changeItems,
                    (o1, o2)
                            -> compareByValueDescending(o1, o2));
            if(bottomChangesList.getAdapter() != null){
                ((LocationValueChangesAdapter)bottomChangesList.getAdapter()).setItems(changeItems);
            }else{
                LocationValueChangesAdapter adapter = new LocationValueChangesAdapter(changeItems, true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(bottomChangesList.getContext(), RecyclerView.VERTICAL, false);
                bottomChangesList.addItemDecoration(new DividerItemDecoration(bottomChangesList.getContext(), LinearLayoutManager.VERTICAL));
                bottomChangesList.setLayoutManager(layoutManager);
                bottomChangesList.setAdapter(adapter);
            }
    }

    /**
     * Sorts the caller's list in place with the smallest value first and shows every item. An
     * empty or null list returns without touching the view.
     */
    public static void setupAmortizationList(RecyclerView amortizationList, List<ChangeItem> amortisationValueResponses) {
        if(ValidationUtilities.isEmpty(amortisationValueResponses)) return;
        Collections.sort(amortisationValueResponses,
                (o1, o2)
                        -> compareByValueAscending(o1, o2));
        if(amortizationList.getAdapter() != null){
            ((LocationAmortizationValueChangesAdapter)amortizationList.getAdapter()).setItems(amortisationValueResponses);
        }else{
            LocationAmortizationValueChangesAdapter adapter = new LocationAmortizationValueChangesAdapter(amortisationValueResponses, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(amortizationList.getContext(), RecyclerView.VERTICAL, false);
            amortizationList.addItemDecoration(new DividerItemDecoration(amortizationList.getContext(), LinearLayoutManager.VERTICAL));
            amortizationList.setLayoutManager(layoutManager);
            amortizationList.setAdapter(adapter);
        }
    }

    /**
     * Treats duration as months and shows years, plus the remaining months when they are not zero.
     * For example, 30.7 gives 30 months, which shows as "2" and the year string, then "6" and the
     * month string, while 12 shows only "1" and the year string. Exactly 0.0 shows "-" and, unlike
     * the other path, leaves the text color unchanged.
     */
    public static void setDurationText(TextView textView, double duration){
        if(duration == 0.0){
            textView.setText("-");
            return;
        }

        // The cast drops the fraction, so 0.5 gives 0 months and shows "0" with the year string
        // instead of "-".
        int durationInMonths = (int) duration;
        int year = durationInMonths / 12;
        int month = durationInMonths % 12;

        String durationInText = "";
        durationInText += year;
        durationInText +=  " ";
        durationInText +=  textView.getContext().getResources().getString(R.string.WF);
        if(month != 0){
            durationInText +=  " ";
            durationInText +=  month;
            durationInText +=  " ";
            durationInText +=  textView.getContext().getResources().getString(R.string.TF);
        }
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.m2));
        textView.setText(durationInText);
    }

    /**
     * A null time leaves the text unchanged. Otherwise the full month name and year, in the
     * default locale, are inserted into a string resource.
     */
    public static void setMonthYearText(TextView textView, Long timeInMillis){
        if(timeInMillis != null){
            SimpleDateFormat monthDateFormat= new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            Date date= new Date(timeInMillis);
            textView.setText(textView.getContext().getResources().getString(R.string.xE, monthDateFormat.format(date)));
        }
    }

    /**
     * Natural order of the values, smallest first.
     */
    public static int compareByValueAscending(ChangeItem o1, ChangeItem o2) {
        return o1.getValue().compareTo(o2.getValue());
    }

    /**
     * The arguments are swapped, so the largest value sorts first.
     */
    public static int compareByValueDescending(ChangeItem o1, ChangeItem o2) {
        return o2.getValue().compareTo(o1.getValue());
    }

}
