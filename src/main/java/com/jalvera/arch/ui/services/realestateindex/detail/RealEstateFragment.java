/*
 * Shows a price index for a property type, sale choice and one or more locations, as a line chart
 * with the latest price, the percentage change, a forecast badge and per-currency change lists.
 * The fragment reads its arguments in onCreate, inflates a data binding, registers observers on
 * the view model's remote results in onViewCreated and then asks the view model to apply the
 * navigation arguments. Each observer binds one result: the primary series, up to two comparison
 * series (drawn as dual and triple charts) and three series that feed a labelled item chart.
 * Bottom sheets for filters, a new index and an added location report back through listener
 * callbacks that push values into the view model. Chart redraws in the currency spinner's listener
 * depend on which comparison location sets the view model currently holds.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.filter.RealEstateFilterOperationsListener;
import com.jalvera.arch.ui.services.realestateindex.detail.filter.RealEstateIndexFilterBottomSheetFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesListFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesPagerAdapter;
import com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.selectedlocations.SelectedLocationsAdapter;
import com.jalvera.arch.ui.view.RealEstateLineChart;
import com.jalvera.arch.ui.view.fab.speeddial.SimpleMenuListenerAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.databinding.FragmentRealEstateBinding;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.realestateindex.entity.DynamicLabelItem;
import com.jalvera.model.realestateindex.entity.ItemValue;
import com.jalvera.model.realestateindex.entity.RealEstateDataPairsItem;
import com.jalvera.model.realestateindex.entity.SegmentAvailability;
import com.jalvera.model.realestateindex.response.RealEstateResponse;
import com.jalvera.ui.browsing.RealEstateCurrencyType;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hilt-injected fragment that also acts as the listener for the filter, new-index and add-location
 * bottom sheets, so each sheet calls back into this instance rather than owning any state itself.
 */
@AndroidEntryPoint
public class RealEstateFragment extends Hilt_RealEstateFragment implements RealEstateView,
        RealEstateFilterOperationsListener,
    NewIndexBottomSheetDialogFragment.ApplyNewIndexListener,
    AddLocationBottomSheetDialogFragment.ApplyAddLocationListener {

    public RegisterFunnelEdr referrerType;
    public FeatureFlagUseCase featureFlagUseCase;
    public RealEstateViewModel viewModel;
    public FragmentRealEstateBinding binding;
    public String realEstateType;
    public String saleChoiceType;
    /**
     * Raw map of location ids taken from the arguments; its size decides whether the
     * important-places tabs are shown, and a null or empty map blocks navigation in some menu
     * actions.
     */
    public Map locationIds;
    public ArrayList locationNames;
    /**
     * Names for the first comparison location, set in onApplyLocation and joined into areaText by
     * updateFirstLocations.
     */
    public ArrayList firstLocationNames;
    /**
     * Names for the second comparison location, shown in roomText by updateSecondLocations and
     * cleared in showLoading.
     */
    public ArrayList secondLocationNames;
    public NavigateFrom navigateFrom;
    /**
     * Shared between the methods that compute it (bindLatestDataPair, updateCurrencyDisplay) and
     * updatePriceChangeColor, which reads it, so it must be set before the color is updated.
     */
    public Double priceChange = 0.0;
    /**
     * Adapter for the important-places price change list; created once in updatePriceChangeList
     * and later told the selected currency by the spinner listener.
     */
    public SelectedLocationsAdapter selectedLocationsAdapter;
    public SegmentAvailability segmentAvailability;

    /**
     * Kept so onFilterConfirmed can dismiss the sheet and bindPrimaryData can push segment
     * availability into it while it is open.
     */
    public RealEstateIndexFilterBottomSheetFragment filterBottomSheet;
    public NewIndexBottomSheetDialogFragment newIndexSheet;
    public AddLocationBottomSheetDialogFragment addLocationSheet;

    /**
     * The map is stored with a cast to Serializable, so callers must pass a map that implements
     * Serializable or this throws ClassCastException; navigateFrom is an ordinal of NavigateFrom
     * and is read back by onCreate as an index into values().
     */
    public static Fragment newInstance(String realEstateType, String saleChoiceType,
                                       Map locationIds, ArrayList locationNames,
                                       int navigateFrom, RegisterFunnelEdr registerFunnelEdr) {

        Bundle args = new Bundle();
        args.putString("classified_real_estate_type", realEstateType);
        args.putString("classified_sale_choice_type", saleChoiceType);
        args.putSerializable("classified_location_ids", (Serializable) locationIds);
        args.putStringArrayList("classified_location_names", locationNames);
        args.putInt("bundle_from", navigateFrom);
        args.putParcelable("bundle_route_edr_param", registerFunnelEdr);
        Fragment fragment = new RealEstateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Forwards the selected page of the important places pager to the view
    public static void addPageChangeListener(ViewPager pager, RealEstateView realEstateView) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                realEstateView.showSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * A null status clears the label text and leaves the parent's visibility untouched. Example:
     * status 1 gives 4, so the text is formatted with 4 and the parent row is shown; any other
     * status such as 2 gives 1 and hides the parent row.
     */
    public static void setDurationLabel(TextView colorView, Integer custodyStatusRemain) {
        if (custodyStatusRemain == null) {
            colorView.setText(null);
        } else {
            int remainMonth = custodyStatusRemain == 1 ? 4 : 1;
            colorView.setText(
                    colorView.getContext().getString(R.string.Px, remainMonth));
            // The parent is cast to LinearLayout, so this only works where the label sits directly
            // inside a LinearLayout.
            if (remainMonth == 1 && colorView.getParent() != null) {
                ((LinearLayout) colorView.getParent()).setVisibility(View.GONE);
            } else {
                ((LinearLayout) colorView.getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the change by a composite key of count and currency joined with a dash; for example
     * count 2 and currency "X" read the key "2-X". A null map or a missing key both give 0.0,
     * which the badge and color code treat as no change.
     */
    public static Double getPriceChange(HashMap priceChangeForCurrency, int count, String currencyType) {

        if (priceChangeForCurrency == null) {
            return 0.0;
        }

        // The value is cast to Double, so the map must hold Double values for these keys or a
        // ClassCastException is thrown.
        Double doubleVal = (Double) priceChangeForCurrency.get(count + "-" + currencyType);
        if (doubleVal == null) {
            return 0.0;
        }
        return doubleVal;
    }

    /**
     * When logged in, reopens the index screen with the same arguments; otherwise opens login for
     * a result with request code 1001, which onActivityResult routes back here on success.
     */
    @Override
    public void showError() {
        if (viewModel.isLoggedIn()) {
            getLegacyAppNavigatorProvider().openRealEstateIndex(requireContext(), realEstateType, saleChoiceType,
                    locationIds, locationNames);
        } else {
            // A new UUID is generated for every login request and passed along with the referrer
            // and the social sign-in flag.
            String uuidStr = Utilities.generateUuid();
            getLegacyAppNavigatorProvider().openLoginForResult(this, 1001,
                    R.string.go, referrerType, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), uuidStr);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.M9;
    }

    /**
     * Resets the second comparison slot: pending locations in the view model, the secondary label,
     * the second name list and the category card all go together, and the detail series is
     * requested again only while the item chart is expanded.
     */
    @Override
    public void showLoading() {
        viewModel.clearPendingLocations();

        binding.setSecondaryText(null);
        if (binding.isExpanded()) {
            viewModel.setDetailTrigger(true);
        }
        if (secondLocationNames != null) {
            secondLocationNames.clear();
        }
        if (binding.categoryCard.getVisibility() == View.VISIBLE) {
            binding.categoryCard.setVisibility(View.GONE);
        }

    }

    /**
     * Promotes the pending locations in the view model to the current slot and mirrors that in the
     * UI by clearing the first slot and, if a secondary label exists, moving it and its names into
     * the first slot.
     */
    @Override
    public void hideLoading() {
        viewModel.promotePendingLocations();

        binding.setPrimaryText(null);
        if (binding.isExpanded()) {
            viewModel.setDetailTrigger(true);
        }
        if (firstLocationNames != null) {
            firstLocationNames.clear();
        }
        if (binding.chartCard.getVisibility() == View.VISIBLE) {
            binding.chartCard.setVisibility(View.GONE);
        }
        // The secondary label acts as the marker that a second location was selected; after the
        // move it is cleared so the second slot reads as empty again.
        if (binding.getSecondaryText() != null) {
            binding.setPrimaryText(" " + binding.getSecondaryText());
            binding.setSecondaryText(null);
            if (binding.categoryCard.getVisibility() == View.VISIBLE) {
                binding.categoryCard.setVisibility(View.GONE);
            }
            // This assumes secondLocationNames is non-null whenever the secondary text is set;
            // onApplyLocation assigns both together. Because the list was already cleared in
            // showLoading, this may add no names.
            firstLocationNames.addAll(secondLocationNames);
            updateFirstLocations();
        }
    }

    /**
     * Each filter callback from the sheet forwards its integer to one view model setter; the
     * mapping from callback to setter is fixed here, so the sheet and the view model must agree on
     * it.
     */
    @Override
    public void onNumberOfRoomsChanged(int numberOfRooms) {
        viewModel.setMinArea(numberOfRooms);
    }

    @Override
    public void onFloorStatusChanged(int floorStatus) {
        viewModel.setMinPrice(floorStatus);
    }

    @Override
    public void onHeatingTypeChanged(int heatingType) {
        viewModel.setMaxPrice(heatingType);
    }

    /**
     * Changing the keyword collapses the expanded item chart and turns off the detail trigger, so
     * the detail series is not reloaded until a query type expands it again.
     */
    @Override
    public void onSaleChoiceChanged(String query) {
        viewModel.setFilterKeyword(query);
        binding.setExpanded(false);
        viewModel.setDetailTrigger(false);
    }

    /**
     * The query must not be null because equals is called on it. Only "AMORTISATION" expands the
     * item chart, turns on the detail trigger and relabels sortText with the last location name;
     * any other query collapses the chart, and both paths pass the query to setSortBy.
     */
    @Override
    public void onQueryTypeChanged(String query) {
        if (query.equals("AMORTISATION")) {
            binding.setExpanded(true);
            viewModel.setDetailTrigger(true);
            String locationName = RealEstateUtils.getLastLocationName(locationNames);
            binding.sortText.setText(getString(R.string.d1, locationName));
            viewModel.setSortBy(query);
        } else {
            binding.setExpanded(false);
            viewModel.setSortBy(query);
        }
    }

    @Override
    public void onResidenceTypeChanged(int residenceType) {
        viewModel.setMaxRooms(residenceType);
    }

    @Override
    public void onResidenceAgeChanged(int residenceAge) {
        viewModel.setMinRooms(residenceAge);
    }

    @Override
    public void onWorkplaceTypeChanged(int workplaceType) {
        viewModel.setMaxRooms(workplaceType);
    }

    /**
     * Only dismisses the sheet; the filter values were already sent to the view model through the
     * individual change callbacks.
     */
    @Override
    public void onFilterConfirmed() {
        if (filterBottomSheet != null) {
            filterBottomSheet.dismiss();
        }
    }

    @Override
    public void showEmptyState() {
        AlertUtil.createDialogFromResources(getActivity(),
                R.string.f1,
                R.string.e1,
                R.string.FF).show();
    }

    /**
     * Observer for the view model's page number; the value becomes the binding's count, which
     * later selects the price change key in bindLatestDataPair and updateCurrencyDisplay.
     */
    public final void applyChartState(Integer pageNumber) {
        binding.setCount(pageNumber);
    }

    /**
     * Each of the three series observers uses its argument only as a gate; the rebuild reads all
     * three results from the view model, so whichever arrives last draws the complete set.
     */
    public final void onSeriesOneUpdated(Resource detailResult) {
        if (detailResult != null && detailResult.getData() != null) {
            updateChartDataSets();
        }
    }

    public final void onSeriesTwoUpdated(Resource currentResponse) {
        if (currentResponse != null && currentResponse.getData() != null) {
            updateChartDataSets();
        }
    }

    /**
     * Builds the item chart only when the detail result has data, converting each date and lira
     * value into an ItemValue; values are truncated toward zero by the int cast, so 1234.9 becomes
     * 1234.
     */
    public final void updateChartDataSets() {
        if (viewModel.getDetailResult().getValue() != null && viewModel.getDetailResult()
                .getValue()
                .getData() != null) {
            final List<RealEstateDataPairsItem> detailDataPairs = viewModel.getDetailResult()
                    .getValue()
                    .getData()
                    .getDataPairs();
            final List<RealEstateDataPairsItem> currentDataPairs =
                    viewModel.getCurrentResult().getValue() != null && viewModel.getCurrentResult()
                            .getValue().getData() != null ? viewModel.getCurrentResult()
                            .getValue()
                            .getData()
                            .getDataPairs() : null;
            final List<RealEstateDataPairsItem> serviceDataPairs =
                    viewModel.getServiceResult().getValue() != null && viewModel.getServiceResult()
                            .getValue()
                            .getData() != null ? viewModel.getServiceResult().getValue().getData()
                            .getDataPairs() : null;

            List<DynamicLabelItem> chartData = new ArrayList<>();
            List<ItemValue> detailItems = new ArrayList<>();
            List<ItemValue> currentItems = new ArrayList<>();
            List<ItemValue> serviceItems = new ArrayList<>();

            // Three combinations are handled: detail only, detail plus current, and all three.
            // Service data without current data matches none of them and leaves the chart with an
            // empty list.
            if (serviceDataPairs == null && currentDataPairs == null && detailDataPairs != null) {
                for (RealEstateDataPairsItem dataPairsItem : detailDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    detailItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem detailSet = new DynamicLabelItem(detailItems);
                chartData.add(detailSet);
            } else if (serviceDataPairs == null && currentDataPairs != null && detailDataPairs != null) {
                // The current set is always built here but added only when the view model has
                // current locations, so stale current data is not drawn after those locations are
                // cleared.
                for (RealEstateDataPairsItem dataPairsItem : detailDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    detailItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem detailSet = new DynamicLabelItem(detailItems);
                for (RealEstateDataPairsItem dataPairsItem : currentDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    currentItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem currentSet = new DynamicLabelItem(currentItems);
                chartData.add(detailSet);
                if (viewModel.getCurrentLocations() != null) {
                    chartData.add(currentSet);
                }

            } else if ((serviceDataPairs != null && currentDataPairs != null && detailDataPairs != null)) {
                // With all three series present, the current set depends on current locations and
                // the service set on pending locations, mirroring the two comparison slots.
                for (RealEstateDataPairsItem dataPairsItem : detailDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    detailItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem detailSet = new DynamicLabelItem(detailItems);

                for (RealEstateDataPairsItem dataPairsItem : currentDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    currentItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem currentSet = new DynamicLabelItem(currentItems);

                for (RealEstateDataPairsItem dataPairsItem : serviceDataPairs) {
                    double value = dataPairsItem.getValueInLira();
                    serviceItems.add(new ItemValue(dataPairsItem.getDate(), (int) value));
                }
                DynamicLabelItem serviceSet = new DynamicLabelItem(serviceItems);

                chartData.add(detailSet);
                if (viewModel.getCurrentLocations() != null) {
                    chartData.add(currentSet);
                }
                if (viewModel.getPendingLocations() != null) {
                    chartData.add(serviceSet);
                }
            }

            // Items are replaced wholesale and then refreshed; an empty list still reaches the
            // chart and clears it.
            binding.barChartText.setItems(chartData);
            binding.barChartText.refresh();

        }
    }


    public final void onSeriesThreeUpdated(Resource serviceResponse) {
        if (serviceResponse != null && serviceResponse.getData() != null) {
            updateChartDataSets();
        }
    }

    /**
     * Binds the main result: data state, latest value, currency display, activity title, chart
     * markers and the forecast badge. Unlike bindPrimaryData it does not touch sale choice, the
     * price change list or segment availability.
     */
    private void bindCurrentData(Resource<RealEstateResponse> result) {
        if (result != null) {
            binding.setDataState(result.getState());

            if (result.getData() != null) {
                bindLatestDataPair(result);

                bindResponse(result.getData());

                String businessName = result.getData().getRealEstateTitle();
                if (!ValidationUtilities.isEmptyText(businessName)) {
                    // The title is shown in upper case and only when the response carries a
                    // non-empty title.
                    getActivity().setTitle(result.getData().getRealEstateTitle().toUpperCase());
                }
                List<RealEstateResponse> responses = new ArrayList<>();
                responses.add(result.getData());
                RealEstateLineChart.attachMarkerAndFormatter(getContext(), binding.lineChart,
                        responses);

                // The forecast badge always uses count 0 and the spinner's current currency,
                // independent of the binding's count used for the headline change.
                boolean isForecastAvailable = !(ValidationUtilities.isEmptyList(result.getData().getForecastPairs()));
                // The spinner must already have a selected item here, because toString is called
                // on it without a null check.
                double priceChange = getPriceChange(result.getData().getPriceChangeForCurrency(),
                        0,
                        binding.locationSpinner.getSelectedItem().toString());

                updateForecastBadge(isForecastAvailable, priceChange);


            }
        }
    }


    /**
     * Same binding as bindCurrentData plus state that only the primary location result carries:
     * the sale choice type, the price change list and the segment availability for the filter
     * sheet.
     */
    private void bindPrimaryData(Resource<RealEstateResponse> result) {
        if (result != null) {
            binding.setDataState(result.getState());

            if (result.getData() != null) {
                // Overwrites the sale choice from the arguments with the one in the response, so
                // later filter sheets and the add-location sheet use the server's value.
                saleChoiceType = result.getData().getChoiceType();
                bindLatestDataPair(result);

                bindResponse(result.getData());

                String businessName = result.getData().getRealEstateTitle();
                if (!ValidationUtilities.isEmptyText(businessName)) {
                    getActivity().setTitle(result.getData().getRealEstateTitle().toUpperCase());
                }
                List<RealEstateResponse> responses = new ArrayList<>();
                responses.add(result.getData());
                RealEstateLineChart.attachMarkerAndFormatter(getContext(), binding.lineChart,
                        responses);

                boolean isForecastAvailable = !(ValidationUtilities.isEmptyList(result.getData().getForecastPairs()));
                double priceChange = getPriceChange(result.getData().getPriceChangeForCurrency(),
                        0,
                        binding.locationSpinner.getSelectedItem().toString());

                updateForecastBadge(isForecastAvailable, priceChange);

                updatePriceChangeList(result.getData());

                // Stored even when the sheet is closed so that showFilterSheet can pass it to a
                // new sheet.
                this.segmentAvailability = result.getData().getSegmentAvailability();

                if (filterBottomSheet != null && segmentAvailability != null) {
                    filterBottomSheet.setSegmentAvailability(segmentAvailability);
                }

            }
        }
    }

    /**
     * The badge appears only when forecast pairs exist and the change is non-zero. A positive
     * change uses one color and icon set and a negative change the other, and the hidden case also
     * hides the divider and title.
     */
    public final void updateForecastBadge(boolean isForecastAvailable, double priceChange) {
        if (isForecastAvailable && priceChange != 0.0) {

            if (priceChange > 0) {
                binding.contentLayout.setBackgroundResource(R.color.l2);
                binding.actionText.setTextColor(getResources().getColor(R.color.m2));
                binding.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.S1));
            } else {
                binding.contentLayout.setBackgroundResource(R.color.j2);
                binding.actionText.setTextColor(getResources().getColor(R.color.k2));
                binding.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.O1));
            }

            binding.actionText.setText(RealEstateUtils.formatPercent(priceChange));

            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the first comparison result arrives and expects the location result to already
     * hold data, since it reads that value without a null check.
     */
    private void bindComparisonData(Resource<RealEstateResponse> locationResponse) {
        if (locationResponse != null && locationResponse.getData() != null) {



            List<RealEstateResponse> responses = new ArrayList<>();
            // The primary response comes first in the list and the comparison second, matching the
            // order of the values passed to the dual chart below.
            responses.add(viewModel.getLocationResult().getValue().getData());
            responses.add(locationResponse.getData());
            RealEstateLineChart.attachMarkerAndFormatter(getContext(), binding.lineChart, responses);

            updateFirstLocations();

            // The dual chart is drawn only while there is no pending second comparison; with one
            // pending, bindTertiaryData draws the triple chart instead. Both lines use the lira
            // code whatever the spinner shows.
            if (viewModel.getPendingLocations() == null) {
                if (locationResponse.getData().getDataPairs() != null) {
                    RealEstateUtils
                            .setupDualLineChart(requireContext(),
                                    binding.lineChart,
                                    RealEstateUtils.getValuesByCurrency(
                                            viewModel.getLocationResult().getValue().getData(),
                                            RealEstateCurrencyType.getTlCode()),
                                    RealEstateUtils.getValuesByCurrency(locationResponse.getData(),
                                            RealEstateCurrencyType.getTlCode()),
                                    locationResponse.getData().getDataPairs().size());
                }
            }

        }
    }

    /**
     * Fills the headline: change percent, date of the last data pair, formatted lira price and
     * choice label. It does nothing when the response has no last data pair.
     */
    public final void bindLatestDataPair(Resource<RealEstateResponse> result) {
        if (result.getData() != null) {
            if (result.getData().getLastDataPairsItem() != null) {

                // Stores the change in the shared field before updatePriceChangeColor reads it;
                // the key uses the binding's count, so the headline follows the page number set by
                // orientation.
                priceChange = getPriceChange(result.getData().getPriceChangeForCurrency(),
                        binding.getCount(),
                        binding.locationSpinner.getSelectedItem().toString());

                binding.shareText.setText(RealEstateUtils.formatPercent(priceChange));
                binding.countText.setText(getString(R.string.ix,
                        result.getData().getLastDataPairsItem().getDate()));
                binding.emptyText.setText(RealEstateUtils.formatPrice(result.getData()
                        .getLastDataPairsItem()
                        .getValueInLira()));
                binding.sortText.setText(RealEstateUtils.getChoiceTypeLabel(requireContext(),
                        result));

                updatePriceChangeColor();


                // A single-line chart in lira is drawn only when no comparison location is set;
                // otherwise the comparison observers own the chart.
                if (viewModel.getCurrentLocations() == null) {
                    RealEstateUtils.setupLineChart(requireContext(),
                            binding.lineChart,
                            RealEstateUtils.getValuesByCurrency(result.getData(),
                                    RealEstateCurrencyType.getTlCode()),
                            result.getData().getDataPairs().size());
                }


            }
        }
    }

    /**
     * Returns early on a null response or empty data pairs, so an empty response leaves the
     * spinner listener from the previous call in place.
     */
    public final void bindResponse(RealEstateResponse response) {
        if (response == null || ValidationUtilities.isEmptyList(response.getDataPairs())) {
            return;
        }
        // The response itself records the selected currency, so later reads of its values follow
        // the spinner.
        response.setSelectedCurrency(binding.locationSpinner.getSelectedItem().toString());
        updateCurrencyDisplay(binding.locationSpinner.getSelectedItem().toString(), response);


        // The single line is drawn in the spinner's currency only when both comparison slots are
        // empty.
        if (viewModel.getCurrentLocations() == null && viewModel.getPendingLocations() == null) {
            RealEstateUtils.setupLineChart(requireContext(),
                    binding.lineChart,
                    RealEstateUtils.getValuesByCurrency(response,
                            binding.locationSpinner.getSelectedItem().toString()),
                    response.getDataPairs().size());

        }

        // Replaces any earlier listener, so the listener always closes over the latest response
        // passed to this method.
        binding.locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                response.setSelectedCurrency(parent.getSelectedItem().toString());

                // With both comparison slots filled, redraws the triple chart in the new currency
                // from the location, map and other-location results, which must all hold data at
                // this point.
                if (viewModel.getPendingLocations() != null && viewModel.getCurrentLocations() != null) {
                    RealEstateUtils
                            .setupTripleLineChart(requireContext(),
                                    binding.lineChart,
                                    RealEstateUtils.getValuesByCurrency(viewModel.getLocationResult()
                                            .getValue()
                                            .getData(), parent.getSelectedItem().toString()),
                                    RealEstateUtils.getValuesByCurrency(viewModel.getMapResult()
                                            .getValue()
                                            .getData(), parent.getSelectedItem().toString()),
                                    RealEstateUtils.getValuesByCurrency(viewModel
                                            .getOtherLocationResult()
                                            .getValue()
                                            .getData(), parent.getSelectedItem().toString()),
                                    viewModel.getOtherLocationResult()
                                            .getValue()
                                            .getData()
                                            .getDataPairs()
                                            .size());
                } else if (viewModel.getPendingLocations() == null && viewModel.getCurrentLocations() != null) {
                    // With only the first comparison slot filled, redraws the dual chart; the
                    // point count comes from the map result.
                    RealEstateUtils
                            .setupDualLineChart(requireContext(),
                                    binding.lineChart,
                                    RealEstateUtils.getValuesByCurrency(viewModel.getLocationResult()
                                            .getValue()
                                            .getData(), parent.getSelectedItem().toString()),
                                    RealEstateUtils.getValuesByCurrency(viewModel.getMapResult()
                                            .getValue()
                                            .getData(), parent.getSelectedItem().toString()),
                                    viewModel.getMapResult()
                                            .getValue()
                                            .getData()
                                            .getDataPairs()
                                            .size());
                } else {
                    // Without comparisons, redraws the single line from the captured response.
                    RealEstateUtils
                            .setupLineChart(requireContext(),
                                    binding.lineChart,
                                    RealEstateUtils.getValuesByCurrency(response,
                                            parent.getSelectedItem().toString()),
                                    response.getDataPairs().size());
                }

                // Refreshes both comparison lists and the headline so their figures follow the new
                // currency, then recolors from the priceChange that updateCurrencyDisplay just
                // stored.
                updateFirstLocations();
                updateSecondLocations();
                updateCurrencyDisplay(parent.getSelectedItem().toString(), response);
                updatePriceChangeColor();

                // The badge is recomputed with count 0, as in the data binders.
                boolean isForecastAvailable = !(ValidationUtilities.isEmptyList(response.getForecastPairs()));
                double priceChange = getPriceChange(response.getPriceChangeForCurrency(),
                        0,
                        binding.locationSpinner.getSelectedItem().toString());

                updateForecastBadge(isForecastAvailable, priceChange);

                // The adapter exists only after updatePriceChangeList has run with a non-empty
                // map; before that there is nothing to update.
                if (selectedLocationsAdapter != null) {
                    selectedLocationsAdapter.selectCurrency(
                            CurrencyType.resolve(binding.locationSpinner.getSelectedItem()
                                            .toString()));

                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows the first comparison card only when the map result has data and the view model has
     * current locations; otherwise the card's state is left unchanged.
     */
    public final void updateFirstLocations() {
        if (viewModel.getMapResult().getValue() != null
                && viewModel.getMapResult().getValue().getData() != null) {

            if (viewModel.getCurrentLocations() != null) {
                binding.chartCard.setVisibility(View.VISIBLE);
                binding.areaText.setText(RealEstateUtils.joinLocationNames(firstLocationNames));

                // The adapter, layout manager and divider are set up once; later calls only pass
                // new data to the adapter, which also keeps the dividers from being added again.
                if(binding.firstLocationsList.getAdapter() == null){
                    SelectedLocationsAdapter adapter = new SelectedLocationsAdapter(viewModel.getMapResult()
                        .getValue()
                        .getData()
                        .getPriceChangeForCurrency(),
                        CurrencyType.resolve(binding.locationSpinner.getSelectedItem()
                                        .toString()));

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL,
                        false);

                binding.firstLocationsList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        DividerItemDecoration.VERTICAL));

                binding.firstLocationsList.setLayoutManager(layoutManager);
                binding.firstLocationsList.setAdapter(adapter);
                }else{
                    ((SelectedLocationsAdapter) binding.firstLocationsList.getAdapter()).setLocations(viewModel.getMapResult()
                                    .getValue()
                                    .getData()
                                    .getPriceChangeForCurrency(),
                            CurrencyType.resolve(binding.locationSpinner.getSelectedItem().toString()));
                }

            }
        }
    }


    /**
     * Counterpart of updateFirstLocations for the second comparison slot, gated on the
     * other-location result and on pending locations.
     */
    public final void updateSecondLocations() {
        if (viewModel.getOtherLocationResult().getValue() != null
                && viewModel.getOtherLocationResult().getValue().getData() != null) {

            if (viewModel.getPendingLocations() != null) {
                binding.categoryCard.setVisibility(View.VISIBLE);
                binding.roomText.setText(RealEstateUtils.joinLocationNames(secondLocationNames));

                // Creates the adapter and the divider only on the first call; later calls update
                // the existing adapter.
                if(binding.categoryList.getAdapter() == null){
                    SelectedLocationsAdapter popularRealEstatesAdapter = new SelectedLocationsAdapter(viewModel.getOtherLocationResult()
                        .getValue()
                        .getData()
                        .getPriceChangeForCurrency(), CurrencyType.resolve(binding.locationSpinner.getSelectedItem().toString()));
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL,
                        false);

                binding.categoryList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        DividerItemDecoration.VERTICAL));
                binding.categoryList.setLayoutManager(layoutManager);
                binding.categoryList.setAdapter(popularRealEstatesAdapter);
                }else{
                    ((SelectedLocationsAdapter) binding.categoryList.getAdapter()).setLocations(viewModel.getOtherLocationResult()
                                    .getValue()
                                    .getData()
                                    .getPriceChangeForCurrency(),
                            CurrencyType.resolve(binding.locationSpinner.getSelectedItem().toString()));
                }

            }
        }
    }

    /**
     * A null response, a null map or an empty map hides the important-places card; otherwise the
     * card is shown with the changes in the spinner's currency.
     */
    public final void updatePriceChangeList(RealEstateResponse realEstateResponse) {
        if (realEstateResponse == null || realEstateResponse.getPriceChangeForCurrency() == null || realEstateResponse.getPriceChangeForCurrency()
                .size() == 0) {
            binding.importantPlacesCard.setVisibility(View.GONE);
        } else {
            binding.importantPlacesCard.setVisibility(View.VISIBLE);
            // The divider and layout manager are added only when the adapter is first created, so
            // repeated calls do not stack dividers.
            if (selectedLocationsAdapter == null) {
                selectedLocationsAdapter = new SelectedLocationsAdapter(realEstateResponse.getPriceChangeForCurrency(),
                        CurrencyType.resolve(binding.locationSpinner.getSelectedItem().toString()));

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL,
                        false);

                binding.importantPlacesList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        DividerItemDecoration.VERTICAL));
                binding.importantPlacesList.setLayoutManager(layoutManager);
                binding.importantPlacesList.setAdapter(selectedLocationsAdapter);
            } else {
                // The existing adapter gets the new data and is set on the list again.
                selectedLocationsAdapter.setLocations(realEstateResponse.getPriceChangeForCurrency(),
                        CurrencyType.resolve(binding.locationSpinner.getSelectedItem().toString()));
                binding.importantPlacesList.setAdapter(selectedLocationsAdapter);
            }

        }

    }

    /**
     * A new sheet is created each time with the latest segment availability and sale choice, and
     * its filter choice is seeded from the view model's current value.
     */
    private void showFilterSheet() {
        filterBottomSheet = RealEstateIndexFilterBottomSheetFragment.newInstance(segmentAvailability, saleChoiceType);
        filterBottomSheet.setOperationsListener(this);
        filterBottomSheet.filterChoice = viewModel.getFilterChoice().getValue();
        filterBottomSheet.show(getFragmentManager(),
                "RealEstateIndexFilterBottomSheetFragment");
    }

    /**
     * Updates the headline change and price for a currency key. The change key uses the spinner's
     * item, while the price field is chosen by currencyKey; a key that matches none of the four
     * codes leaves the price text unchanged.
     */
    public final void updateCurrencyDisplay(String currencyKey, RealEstateResponse response) {
        if (response != null && response.getLastDataPairsItem() != null) {
            priceChange = getPriceChange(response.getPriceChangeForCurrency(),
                    binding.getCount(),
                    binding.locationSpinner.getSelectedItem().toString());

            // The minus sign is stripped because the sign is shown by the color and icon that
            // updatePriceChangeColor applies.
            binding.shareText.setText(RealEstateUtils.formatPercent(priceChange).replace("-", ""));
            // Codes are compared without regard to case, and each code selects the matching value
            // field of the last data pair.
            if (currencyKey.equalsIgnoreCase(RealEstateCurrencyType.getTlCode())) {
                binding.emptyText.setText(RealEstateUtils.formatPrice(response.getLastDataPairsItem()
                        .getValueInLira()));
            } else if (currencyKey.equalsIgnoreCase(RealEstateCurrencyType.getUsdCode())) {
                binding.emptyText.setText(RealEstateUtils.formatPrice(response.getLastDataPairsItem()
                        .getValueInDollar()));
            } else if (currencyKey.equalsIgnoreCase(RealEstateCurrencyType.getEurCode())) {
                binding.emptyText.setText(RealEstateUtils.formatPrice(response.getLastDataPairsItem()
                        .getValueInEuro()));
            } else if (currencyKey.equalsIgnoreCase(RealEstateCurrencyType.getGbpCode())) {
                binding.emptyText.setText(RealEstateUtils.formatPrice(response.getLastDataPairsItem()
                        .getValueInPound()));
            }
        }
    }

    /**
     * Colors the headline from the shared priceChange: zero clears the icon and keeps the text
     * color as it was, positive and negative each set their own background, text color and icon.
     */
    public final void updatePriceChangeColor() {
        if (priceChange == 0.0) {
            binding.shareIcon.setImageDrawable(null);
            binding.footerLayout.setBackgroundResource(R.color.j2);
        } else if (priceChange > 0) {
            binding.footerLayout.setBackgroundResource(R.color.l2);
            binding.shareText.setTextColor(getResources().getColor(R.color.m2));
            binding.shareIcon.setImageDrawable(getResources().getDrawable(R.drawable.S1));
        } else {
            binding.footerLayout.setBackgroundResource(R.color.j2);
            binding.shareText.setTextColor(getResources().getColor(R.color.k2));
            binding.shareIcon.setImageDrawable(getResources().getDrawable(R.drawable.O1));
        }
    }

    /**
     * A non-OK result finishes the host activity whatever the request code; an OK result from
     * request 1001 retries showError, which opens the index when the user is now logged in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                showError();
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Runs only when the activity handles orientation changes itself; landscape sets page number 4
     * and portrait 1, which flows through applyChartState into the binding's count and so into the
     * price change key.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                viewModel.setPageNumber(4);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                viewModel.setPageNumber(1);
            default:
                break;
        }
    }

    /**
     * The view model is scoped to this fragment, and the options menu is enabled so
     * onCreateOptionsMenu can add the filter item.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RealEstateViewModel.class);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null) {
            realEstateType = args.getString("classified_real_estate_type");
            saleChoiceType = args.getString("classified_sale_choice_type");
            locationIds =
                    (Map) args.getSerializable("classified_location_ids");
            locationNames = args.getStringArrayList("classified_location_names");

            // The stored int is used as an index into NavigateFrom.values(); a missing value
            // defaults to index 0, and an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            final NavigateFrom[] values = NavigateFrom.values();
            navigateFrom = values[args.getInt("bundle_from", 0)];
            referrerType = args.getParcelable("bundle_route_edr_param");
            // Tracking starts only when arguments are present.
            GAHelper.initAndTrackFragment(this, getTracker());
        }


    }



    /**
     * The menu is inflated only when the screen was opened from services, so the filter action
     * exists only there.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (navigateFrom == NavigateFrom.SERVICES) {
            inflater.inflate(R.menu.y, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Only the filter item is handled here; all other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.C) {
            showFilterSheet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The binding is created here and used by every later method, so none of them may run before
     * the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRealEstateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Views are set up before the observers so the bind methods find the spinner, lists and chart
     * ready; the tabs need locationIds, which onCreate has already read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupImportantPlacesTabs();

        // The observers are tied to the view's lifecycle, so they stop with the view and are
        // registered again when it is recreated.
        viewModel.getPageNumber().observe(getViewLifecycleOwner(), this::applyChartState);
        viewModel.getRealEstateResult()
                .observe(getViewLifecycleOwner(),
                        new RemoteDataObserver<>(getLifecycle(), this, this::bindCurrentData));

        viewModel.getLocationResult()
                .observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this,
                        RealEstateFragment.this::bindPrimaryData));

        viewModel.getMapResult()
                .observe(getViewLifecycleOwner(),
                        new RemoteDataObserver<>(getLifecycle(),
                        this,
                        this::bindComparisonData));

        viewModel.getOtherLocationResult()
                .observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this,
                        this::bindTertiaryData));

        viewModel.getDetailResult().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this, this::onSeriesOneUpdated));
        viewModel.getCurrentResult().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this, this::onSeriesTwoUpdated));
        viewModel.getServiceResult().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this, this::onSeriesThreeUpdated));
        // Navigation is applied on a fresh start or to a fresh view model; otherwise the view model
        // already holds its state.
        if (savedInstanceState == null || viewModel.pageNumber.getValue() == null) {
            viewModel.applyNavigation(saleChoiceType, realEstateType, locationIds, navigateFrom);
        }
    }

    /**
     * Runs when the second comparison result arrives; it expects both the location and map results
     * to already hold data.
     */
    public final void bindTertiaryData(Resource<RealEstateResponse> otherLocations) {
        if (otherLocations != null && otherLocations.getData() != null) {

            // Marker order is primary, first comparison, second comparison, matching the triple
            // chart's value order.
            List<RealEstateResponse> responses = new ArrayList<>();
            responses.add(viewModel.getLocationResult().getValue().getData());
            responses.add(viewModel.getMapResult()
                    .getValue()
                    .getData());
            responses.add(otherLocations.getData());
            RealEstateLineChart.attachMarkerAndFormatter(getContext(), binding.lineChart, responses);

            updateSecondLocations();

            // The triple chart is drawn in lira with the point count of the second comparison.
            if (otherLocations.getData().getDataPairs() != null) {
                RealEstateUtils
                        .setupTripleLineChart(requireContext(),
                                binding.lineChart,
                                RealEstateUtils.getValuesByCurrency(viewModel.getLocationResult()
                                        .getValue()
                                        .getData(), RealEstateCurrencyType.getTlCode()),
                                RealEstateUtils.getValuesByCurrency(
                                        viewModel.getMapResult().getValue().getData(),
                                        RealEstateCurrencyType.getTlCode()),
                                RealEstateUtils.getValuesByCurrency(otherLocations.getData(),
                                        RealEstateCurrencyType.getTlCode()),
                                otherLocations.getData().getDataPairs().size());
            }

        }
    }

    /**
     * Titles depend on where the screen was opened; SERVICES joins the first location name (if
     * any), sale choice and type. Example: names ["A","B"], sale "S", type "T" give "A S T Endeks
     * Detay". locationNames must not be null in that case.
     */
    public String getScreenTitle() {
        switch (navigateFrom) {
            case CLASSIFIED_DETAIL:
                return "İlan Detay > Emlak Endeksi";
            case SERVICES:
                StringBuilder locationName = new StringBuilder();
                if (!locationNames.isEmpty()) {
                    locationName.append(locationNames.get(0)).append(" ");
                }
                return locationName.append(saleChoiceType)
                        .append(" ")
                        .append(realEstateType)
                        .append(" ")
                        .append("Endeks Detay")
                        .toString();
            default:
                return "";
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Retrying opens the currency spinner, so any selection triggers the listener set in
     * bindResponse and redraws from stored results.
     */
    @Override
    public void onRetry() {
        binding.locationSpinner.performClick();
    }

    /**
     * The position is used as an index into ImportantPlaceCategory.values(), so it must be below
     * the number of categories.
     */
    @Override
    public void showSelectedTab(int position) {
        ImportantPlaceCategory category = ImportantPlaceCategory.values()[position];
        binding.setPlaceCategory(category);

    }

    /**
     * A non-empty map makes the host activity show a new index fragment marked as opened from
     * services; the host must be a RealEstateActivity, because getActivity is cast to it. The
     * sheet is dismissed in either case.
     */
    @Override
    public void onIndexApplied(String realEstateType, String saleChoiceType,
                               Map locationIds, ArrayList locationNames) {
        if (!ValidationUtilities.isEmptyMap(locationIds)) {
            ((RealEstateActivity) getActivity()).showFragment(realEstateType, saleChoiceType,
                    locationIds, locationNames,
                    NavigateFrom.SERVICES.ordinal(),
                    referrerType);
        }
        if (newIndexSheet != null) {
            newIndexSheet.dismiss();
        }
    }

    /**
     * With zero or one location id, the tabs and pager are hidden and priceText is shown; with two
     * or more, a pager of three category pages is built over the same location ids.
     */
    public final void setupImportantPlacesTabs() {

        if (locationIds == null || locationIds.size() <= 1) {

            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.VISIBLE);

        } else {

            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.GONE);

            ImportantPlacesPagerAdapter adapter =
                    new ImportantPlacesPagerAdapter(getChildFragmentManager());

            // Each page receives the full location map and its category, and its tab title comes
            // from a string resource.
            adapter.addFragment(ImportantPlacesListFragment.newInstance(0,
                            100,
                            ImportantPlaceCategory.TRANSPORT,
                            locationIds),
                    getContext().getResources().getString(R.string.Jx));
            adapter.addFragment(ImportantPlacesListFragment.newInstance(0,
                            100,
                            ImportantPlaceCategory.EDUCATION,
                            locationIds),
                    getContext().getResources().getString(R.string.Gx));
            adapter.addFragment(ImportantPlacesListFragment.newInstance(0,
                            100,
                            ImportantPlaceCategory.MEDICAL,
                            locationIds),
                    getContext().getResources().getString(R.string.Hx));
            // An offscreen limit of 3 is at least the number of pages, so all three page fragments
            // stay alive while the user switches tabs.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(adapter);

            // Linking the tab layout to the pager takes the tab titles from the adapter.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }

    /**
     * Sets the binding variables used by the layout, the location labels built from locationNames,
     * the speed dial actions and the chart's marker behavior.
     */
    private void setupViews() {
        binding.setNavigateFrom(navigateFrom);
        binding.setRealEstateView(this);
        binding.setPlaceCategory(ImportantPlaceCategory.TRANSPORT);

        binding.dateText.setText(RealEstateUtils.joinLocationNames(locationNames));
        String locationName = RealEstateUtils.getLastLocationName(locationNames);
        binding.infoText.setText(getString(R.string.Fx, locationName));
        binding.setLabel(" " + locationName);

        // The speed dial opens a blank index screen, the new-index sheet, the add-location sheet
        // or the location detail; the listener returns false for every item.
        binding.speedDial.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.yj) {
                    RealEstateFragment.this.getLegacyAppNavigatorProvider().openRealEstateIndex(requireContext(), null, null, null, null);
                } else if (menuItem.getItemId() == R.id.zj) {
                    newIndexSheet = NewIndexBottomSheetDialogFragment.newInstance();
                    newIndexSheet.setApplyListener(RealEstateFragment.this);
                    newIndexSheet.show(getFragmentManager(),
                            "NewIndexBottomSheetDialogFragment");
                } else if (menuItem.getItemId() == R.id.wj) {
                    // Only one pending comparison location is allowed; while one is pending, a
                    // short toast is shown instead of the sheet.
                    if (viewModel.getPendingLocations() == null) {
                        addLocationSheet = AddLocationBottomSheetDialogFragment.newInstance(saleChoiceType,
                                realEstateType);
                        addLocationSheet.setApplyListener(RealEstateFragment.this);
                        addLocationSheet.show(getFragmentManager(),
                                "AddLocationBottomSheetDialogFragment");
                    } else {
                        Toast.makeText(getActivity(),
                                R.string.Sw,
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                } else if (menuItem.getItemId() == R.id.xj) {
                    // Location detail needs the location ids, so the item does nothing when they
                    // are null.
                    if (locationIds != null) {
                        RealEstateFragment.this.getLegacyAppNavigatorProvider()
                                .openLocationDetail(RealEstateFragment.this.requireContext(),
                                locationIds,
                                locationNames);
                    }
                }
                return false;
            }
        });


        // Markers are turned on at the first selected value and stay on; clearing the selection
        // does not turn them off.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                binding.lineChart.setDrawMarkers(true);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * When the view model rejects the locations, a long toast is shown and neither the labels nor
     * the sheet change.
     */
    @Override
    public void onApplyLocation(String realEstateType, String choiceType,
                                    Map locationIds, ArrayList locationNames) {
        if (!viewModel.updateLocations(locationIds)) {
            Toast.makeText(getActivity(), R.string.Rw,
                    Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // The first free slot takes the label and names: primary first, then secondary. When both
        // are filled, only the view model update above takes effect.
        if (binding.getPrimaryText() == null) {
            binding.setPrimaryText(" " + RealEstateUtils.getLastLocationName(locationNames));
            this.firstLocationNames = locationNames;
        } else if (binding.getSecondaryText() == null) {
            binding.setSecondaryText(" " + RealEstateUtils.getLastLocationName(locationNames));
            this.secondLocationNames = locationNames;
        }
        // While the item chart is expanded, the detail series is requested again so it includes
        // the new location.
        if (binding.isExpanded()) {
            viewModel.setDetailTrigger(true);
        }
        if (addLocationSheet != null) {
            addLocationSheet.dismiss();
        }
    }

    /**
     * Passed between screens by ordinal, so reordering these constants changes how stored ints are
     * read in onCreate.
     */
    public enum NavigateFrom {
        CLASSIFIED_DETAIL, SERVICES
    }


}
