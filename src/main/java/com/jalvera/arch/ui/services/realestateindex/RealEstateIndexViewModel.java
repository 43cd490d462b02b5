/*
 * Holds the filter state for a real estate index screen and turns it into location lists, a quota
 * value and a yearly summary. Setter and select methods write the MutableLiveData inputs. The
 * mediators registered in the constructor react to them: transactionType loads the summary,
 * quotaTrigger checks the quota, cityId loads cities, selectedCity loads towns and selectedTown
 * loads quarters. Each location load posts a fetching state first, then success or error from the
 * use case callback. estateType and residentialSaleOrRentType are only read when a load runs, so
 * they must be set, usually through applyTypeOption, before the city is chosen.
 */
package com.jalvera.arch.ui.services.realestateindex;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.api.AddressUtils;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.CheckQuotaUseCase;
import com.jalvera.arch.domain.services.GetReiSummaryUseCase;
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase;
import com.jalvera.arch.util.livedata.ComponentUtil;
import com.jalvera.model.base.entity.Location;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public final class RealEstateIndexViewModel extends ViewModel {
    /**
     * Injected use cases that serve location lists, the quota and the summary; the view model only
     * passes callbacks to them.
     */
    public final RealEstateIndexByLocationUseCase locationUseCase;
    public final CheckQuotaUseCase checkQuotaUseCase;
    public final GetReiSummaryUseCase reiSummaryUseCase;

    /**
     * No mediator observes these two type fields, so changing them reloads nothing; only the next
     * loadLocations call uses the new values.
     */
    public final MutableLiveData<RealEstateIndexByLocationUseCase.EstateType> estateType;
    public final MutableLiveData<RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType> residentialSaleOrRentType;
    /**
     * Its value is passed as the only path element of the CITY lookup.
     */
    public final MutableLiveData<Long> cityId;
    /**
     * Holds "SALE", "RENT" or "AMORTIZATION", as set by setTransactionType.
     */
    public final MutableLiveData<String> transactionType;
    /**
     * Any value written here, true or false and even a repeat of the current one, starts a quota
     * check, because setValue always notifies and onQuotaTriggerChanged ignores its argument.
     */
    public final MutableLiveData<Boolean> quotaTrigger;

    /**
     * Each list is a Resource that holds fetching with null data while a load runs, then the list
     * or an error with null data.
     */
    public final MediatorLiveData<Resource<List<RealEstateIndexLocation>>> cityList;
    public final MediatorLiveData<Resource<List<RealEstateIndexLocation>>> townList;
    public final MediatorLiveData<Resource<List<RealEstateIndexLocation>>> quarterList;

    public final MediatorLiveData<Resource<String>> quota;
    public final MediatorLiveData<Resource<RealEstateIndexSummaryResponse>> summary;

    /**
     * The user's current choice at each level; it is null after a parent changes or before any
     * choice.
     */
    public final MutableLiveData<RealEstateIndexLocation> selectedCity;
    public final MutableLiveData<RealEstateIndexLocation> selectedTown;
    public final MutableLiveData<RealEstateIndexLocation> selectedQuarter;

    @Inject
    public RealEstateIndexViewModel(RealEstateIndexByLocationUseCase locationUseCase,
                                    CheckQuotaUseCase checkQuotaUseCase,
                                    GetReiSummaryUseCase reiSummaryUseCase) {
        this.locationUseCase = locationUseCase;
        this.checkQuotaUseCase = checkQuotaUseCase;
        this.reiSummaryUseCase = reiSummaryUseCase;

        estateType = new MutableLiveData<>();
        residentialSaleOrRentType = new MutableLiveData<>();
        transactionType = new MutableLiveData<>();
        quotaTrigger = new MutableLiveData<>();
        cityId = new MutableLiveData<>();
        selectedCity = new MutableLiveData<>();
        selectedTown = new MutableLiveData<>();
        selectedQuarter = new MutableLiveData<>();

        cityList = new MediatorLiveData<>();
        townList = new MediatorLiveData<>();
        quarterList = new MediatorLiveData<>();

        quota = new MediatorLiveData<>();
        summary = new MediatorLiveData<>();

        // A MediatorLiveData observes its sources only while it has active observers, so these
        // reloads happen only while the UI observes summary, quota or the lists.
        summary.addSource(transactionType, this::loadSummary);

        quota.addSource(quotaTrigger, this::onQuotaTriggerChanged);

        cityList.addSource(cityId, this::loadCities);

        // Choosing a city reloads the towns and clears selectedTown and selectedQuarter.
        townList.addSource(selectedCity, this::onSelectedCityChanged);
        // onSelectedTownChanged ignores a null town, so clearing the town keeps the previous
        // quarter list in place until a new town is picked.
        quarterList.addSource(selectedTown, this::onSelectedTownChanged);
    }

    /**
     * The id is wrapped as a one-element path, so a null cityId is passed as an array holding
     * null.
     */
    private void loadCities(Long aLong) {
        loadLocations(cityList, RealEstateIndexByLocationUseCase.LocationType.CITY, aLong);
    }

    /**
     * Does nothing while townList has no data; an index outside the list, such as 5 on a list of 3
     * or -1, leaves selectedTown unchanged.
     */
    public void selectTown(int index) {
        if (!ComponentUtil.hasData(townList)) {
            return;
        }

        try {
            RealEstateIndexLocation value
                    = townList.getValue().getData().get(index);

            selectedTown.setValue(value);
        } catch (IndexOutOfBoundsException ignored) {

        }
    }

    public void selectTypeOption(int typeOption) {
        applyTypeOption(typeOption);
    }

    /**
     * Enum.valueOf needs the exact, case-sensitive constant name, so "RESIDENTIAL" works but
     * "residential" throws IllegalArgumentException.
     */
    public void setEstateType(String type) {
        estateType
                .setValue(RealEstateIndexByLocationUseCase.EstateType.valueOf(type));
    }

    public void setResidentialSaleOrRentType(String type) {
        residentialSaleOrRentType.setValue(RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.valueOf(type));
    }

    public void setCityId(Long id) {
        cityId.setValue(id);
    }

    /**
     * Indices 0, 1 and 2 map to SALE, RENT and AMORTIZATION; any other index leaves
     * transactionType as it is and loads no summary.
     */
    public void setTransactionType(int index) {
        switch (index) {
            case 0:
                transactionType.setValue("SALE");
                break;

            case 1:
                transactionType.setValue("RENT");
                break;

            case 2:
                transactionType.setValue("AMORTIZATION");
                break;
        }
    }

    public void setQuotaTrigger(boolean value) {
        quotaTrigger.setValue(value);
    }

    /**
     * The quota string is stored as a success Resource; a failure is stored as an error with null
     * data.
     */
    public final void checkQuota() {
        checkQuotaUseCase.checkQuota(new CheckQuotaUseCase.CheckQuotaCallback() {
            @Override
            public void onQuotaChecked(String quotaValue) {
                RealEstateIndexViewModel.quota(RealEstateIndexViewModel.this).setValue(DataResource.success(quotaValue));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                RealEstateIndexViewModel.quota(RealEstateIndexViewModel.this).setValue(DataResource.forError(null, error));
            }
        });
    }

    public MediatorLiveData<Resource<String>> getQuota() {
        return quota;
    }

    public MediatorLiveData<Resource<List<RealEstateIndexLocation>>> getCities() {
        return cityList;
    }

    /**
     * Returns "" when no estate type is set, else the enum constant name, such as "COMMERCIAL".
     */
    public String getEstateTypeName() {
        if (estateType.getValue() == null) {
            return "";
        }
        return estateType.getValue().name();
    }

    /**
     * Marking target as fetching before the request lets observers show a loading state until the
     * callback replaces it. The path lists the parent ids from the top down: empty or the city id
     * for cities, the city id for towns, and the city then town id for quarters. Because setValue
     * must run on the main thread, the use case has to invoke these callbacks there.
     */
    public final void loadLocations(MediatorLiveData<Resource<List<RealEstateIndexLocation>>> target,
                                    RealEstateIndexByLocationUseCase.LocationType locationType, Long... path) {
        target.setValue(DataResource.fetching(null));

        locationUseCase.getRealEstateIndexByLocation(locationType,
                estateType.getValue(),
                residentialSaleOrRentType.getValue(),
                new RealEstateIndexByLocationUseCase.UseCaseCallback() {
                    @Override
                    public void onSuccess(List<RealEstateIndexLocation> locationList) {
                        target.setValue(DataResource.success(locationList));
                    }

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        target.setValue(DataResource.forError(null, error));
                    }
                }, path);
    }

    public MediatorLiveData<Resource<List<RealEstateIndexLocation>>> getQuarters() {
        return quarterList;
    }

    /**
     * The period is always "YEARLY"; only the transaction type varies, and summary has no fetching
     * state between requests.
     */
    public final void loadSummary(String transactionType) {
        // Amortization uses the sale summary
        transactionType = transactionType.equals("AMORTIZATION") ? "SALE" : transactionType;

        reiSummaryUseCase.getReiSummary(transactionType, "YEARLY",
                new GetReiSummaryUseCase.GetReiSummaryCallback() {
                    @Override
                    public void onReiSummaryLoaded(RealEstateIndexSummaryResponse realEstateIndexSummaryResponse) {
                        RealEstateIndexViewModel.summary(RealEstateIndexViewModel.this).setValue(DataResource.success(realEstateIndexSummaryResponse));
                    }

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        RealEstateIndexViewModel.summary(RealEstateIndexViewModel.this).setValue(DataResource.forError(null, error));
                    }
                });
    }

    /**
     * Returns "" when unset, else the enum name, such as "RENT".
     */
    public String getResidentialSaleOrRentTypeName() {
        if (residentialSaleOrRentType.getValue() == null) {
            return "";
        }
        return residentialSaleOrRentType.getValue().name();
    }

    /**
     * Returns null when no city is selected.
     */
    public Long getSelectedCityId() {
        if (selectedCity.getValue() == null) {
            return null;
        }

        return selectedCity.getValue().getId();
    }

    /**
     * Collects names in city, town, quarter order, keeping only the levels that
     * isLocationSupported accepts.
     */
    public ArrayList getSelectedLocationNames() {
        ArrayList<String> names = new ArrayList<>();

        if (locationUseCase.isLocationSupported(selectedCity.getValue())) {
            names.add(selectedCity.getValue().getName());
        }

        if (locationUseCase.isLocationSupported(selectedTown.getValue())) {
            names.add(selectedTown.getValue().getName());
        }

        if (locationUseCase.isLocationSupported(selectedQuarter.getValue())) {
            names.add(selectedQuarter.getValue().getName());
        }

        return names;
    }

    /**
     * Each id goes through its decimal string into an int, so id 34 becomes "34" and then 34. It
     * is paired with the name and level, and AddressUtils turns the list into a map of id
     * parameters.
     */
    public Map getSelectedLocationAddresses() {
        List<Location> locations = new ArrayList<>();

        // Location levels: 2 = city, 3 = town, 5 = quarter
        if (locationUseCase.isLocationSupported(selectedCity.getValue())) {
            locations
                    .add(new Location(Integer.parseInt(String.valueOf(selectedCity.getValue().getId())),
                            selectedCity.getValue().getName(), 2));
        }

        if (locationUseCase.isLocationSupported(selectedTown.getValue())) {
            locations
                    .add(new Location(Integer.parseInt(String.valueOf(selectedTown.getValue().getId())),
                            selectedTown.getValue().getName(), 3));
        }

        if (locationUseCase.isLocationSupported(selectedQuarter.getValue())) {
            locations
                    .add(new Location(Integer.parseInt(String.valueOf(selectedQuarter.getValue().getId())),
                            selectedQuarter.getValue().getName(), 5));
        }

        return AddressUtils.toMap(AddressUtils.buildIdParams(locations));
    }

    public MediatorLiveData<Resource<RealEstateIndexSummaryResponse>> getSummary() {
        return summary;
    }

    public MediatorLiveData<Resource<List<RealEstateIndexLocation>>> getTowns() {
        return townList;
    }

    /**
     * Options 0 to 3 mean residential sale, residential rent, commercial sale and commercial rent;
     * any other value throws. Neither field is observed, so this starts no load by itself.
     */
    public final void applyTypeOption(int typeOption) {
        switch (typeOption) {
            case 0:
                residentialSaleOrRentType.setValue(RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.SALE);
                estateType.setValue(RealEstateIndexByLocationUseCase.EstateType.RESIDENTIAL);

                break;

            case 1:
                residentialSaleOrRentType.setValue(RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.RENT);
                estateType.setValue(RealEstateIndexByLocationUseCase.EstateType.RESIDENTIAL);

                break;

            case 2:
                residentialSaleOrRentType.setValue(RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.SALE);
                estateType.setValue(RealEstateIndexByLocationUseCase.EstateType.COMMERCIAL);

                break;

            case 3:
                residentialSaleOrRentType.setValue(RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.RENT);
                estateType.setValue(RealEstateIndexByLocationUseCase.EstateType.COMMERCIAL);

                break;

            default:
                throw new IllegalArgumentException("Unexpected estate or residental type");
        }
    }

    /**
     * The Boolean is ignored; every trigger change leads to the same check.
     */
    public final void onQuotaTriggerChanged(Boolean aBoolean) {
        checkQuota();
    }

    /**
     * Clearing quarter and town first keeps a selection from an old city from surviving the
     * change. Setting selectedTown to null notifies quarterList, whose handler returns early on
     * null.
     */
    public final void onSelectedCityChanged(RealEstateIndexLocation location) {
        selectedQuarter.setValue(null);
        selectedTown.setValue(null);
        loadLocations(townList,
                RealEstateIndexByLocationUseCase.LocationType.TOWN,
                location.getId());
    }

    /**
     * The quarter lookup needs both parent ids, city then town, and reads the city from
     * selectedCity when the town changes.
     */
    public final void onSelectedTownChanged(RealEstateIndexLocation location) {
        if (location == null) {
            return;
        }
        loadLocations(quarterList,
                RealEstateIndexByLocationUseCase.LocationType.QUARTER,
                selectedCity.getValue().getId(),
                location.getId());
    }

    /**
     * Does nothing while cityList has no data; an out-of-range index leaves selectedCity
     * unchanged, so no town load starts.
     */
    public void selectCity(int index) {
        if (!ComponentUtil.hasData(cityList)) {
            return;
        }

        try {
            RealEstateIndexLocation value
                    = cityList.getValue().getData().get(index);

            selectedCity.setValue(value);
        } catch (IndexOutOfBoundsException ignored) {

        }
    }

    /**
     * Same guards as selectCity: no data or a bad index leaves selectedQuarter as it is.
     */
    public void selectQuarter(int index) {
        if (!ComponentUtil.hasData(quarterList)) {
            return;
        }

        try {
            RealEstateIndexLocation value
                    = quarterList.getValue().getData().get(index);

            selectedQuarter.setValue(value);
        } catch (IndexOutOfBoundsException ignored) {

        }
    }

    /**
     * Static accessors that the anonymous callbacks in checkQuota and loadSummary use to reach the
     * enclosing instance's mediators.
     */
    public static MediatorLiveData<Resource<String>> quota(RealEstateIndexViewModel model) {
        return model.quota;
    }

    public static MediatorLiveData<Resource<RealEstateIndexSummaryResponse>> summary(RealEstateIndexViewModel model) {
        return model.summary;
    }
}
