/*
 * Holds the state of the real-estate screen and runs three request chains whose results are
 * published as LiveData. Three trigger values drive them: a page number reloads the paged list, a
 * filter choice reloads the location chain over the initial, current and pending location sets,
 * and a detail flag reloads the amortisation chain over the same three sets. Each chain step
 * starts the next only on success and only when a later location set exists. applyNavigation must
 * run first, because every loader reads the filter choice value and navigateFrom decides which
 * chains run.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.GetAmortisationUseCase;
import com.jalvera.arch.domain.services.RealEstateUseCase;
import com.jalvera.arch.domain.services.SelectedLocationsUseCase;
import com.jalvera.arch.ui.services.realestateindex.detail.filter.FilterChoiceWrapper;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public final class RealEstateViewModel extends ViewModel {
    @NonNull
    public RealEstateUseCase realEstateUseCase;
    @NonNull
    public GetAmortisationUseCase getAmortisationUseCase;
    @NonNull
    public SelectedLocationsUseCase selectedLocationsUseCase;
    @NonNull
    public SessionManager sessionManager;

    /**
     * Each result goes from fetching to success or error for one request. Results for
     * initialLocations land in realEstateResult, detailResult and locationResult, results for
     * currentLocations in currentResult and mapResult, and results for pendingLocations in
     * serviceResult and otherLocationResult.
     */
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> realEstateResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> detailResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> currentResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> serviceResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> locationResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> mapResult;
    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> otherLocationResult;

    /**
     * Trigger inputs: the constructor attaches each one as a source of one mediator, so writing it
     * reloads that mediator's data while the mediator is observed.
     */
    @NonNull
    public MutableLiveData<Integer> pageNumber;
    @NonNull
    public MutableLiveData<Boolean> detailTrigger;
    @NonNull
    public MutableLiveData<FilterChoiceWrapper> filterChoice;

    /**
     * Up to three location sets. initialLocations comes from navigation; updateLocations then
     * fills currentLocations first and pendingLocations second. Through updateLocations,
     * promotePendingLocations and clearPendingLocations, pendingLocations is non-null only while
     * currentLocations is.
     */
    @Nullable
    public Map initialLocations;
    @Nullable
    public Map currentLocations;
    @Nullable
    public Map pendingLocations;

    /**
     * Decides which chains run: SERVICES skips the paged list, CLASSIFIED_DETAIL skips the
     * location and amortisation chains, and null or any other value runs all three.
     */
    @Nullable
    public RealEstateFragment.NavigateFrom navigateFrom;

    /**
     * Creates every LiveData empty, then links each trigger to its mediator; the other four
     * mediators are written only by chain steps.
     */
    @Inject
    public RealEstateViewModel(@NonNull RealEstateUseCase realEstateUseCase, @NonNull SelectedLocationsUseCase selectedLocationsUseCase,
        @NonNull GetAmortisationUseCase getAmortisationUseCase, @NonNull SessionManager sessionManager) {
        this.realEstateUseCase = realEstateUseCase;
        this.selectedLocationsUseCase = selectedLocationsUseCase;
        this.getAmortisationUseCase = getAmortisationUseCase;
        this.sessionManager = sessionManager;

        this.realEstateResult = new MediatorLiveData<>();
        this.detailResult = new MediatorLiveData<>();
        this.currentResult = new MediatorLiveData<>();
        this.serviceResult = new MediatorLiveData<>();
        this.locationResult = new MediatorLiveData<>();
        this.mapResult = new MediatorLiveData<>();
        this.otherLocationResult = new MediatorLiveData<>();

        this.pageNumber = new MutableLiveData<>();
        this.detailTrigger = new MutableLiveData<>();
        this.filterChoice = new MutableLiveData<>();

        // A mediator observes its sources only while it has an active observer, so these loaders
        // run once the screen observes the matching result. On becoming active, a mediator also
        // receives the latest source value it has not yet seen.
        this.detailResult.addSource(detailTrigger, this::onDetailTriggered);
        this.realEstateResult.addSource(pageNumber, this::onPageChanged);
        this.locationResult.addSource(this.filterChoice, this::onFilterChanged);
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getLocationResult() {
        return locationResult;
    }

    public void applyNavigation(final String rentSaleChoice, final String workResidenceType, final Map<String, Integer> locations, final RealEstateFragment.NavigateFrom navigateFrom) {
        initialLocations = locations;

        this.navigateFrom = navigateFrom;

        // Setting the filter fires onFilterChanged at once, and that reads initialLocations and
        // navigateFrom, so both are set above first.
        filterChoice.setValue(new FilterChoiceWrapper(filterChoice, workResidenceType, rentSaleChoice));

        // Set after the filter because loadRealEstateResult reads the filter value, which is null
        // before the first applyNavigation. The current and pending location sets are left
        // untouched here.
        pageNumber.setValue(1);
    }

    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    /**
     * The page value is ignored; loadRealEstateResult rereads pageNumber itself.
     */
    public final void onPageChanged(Integer page) {
        loadRealEstateResult();
    }

    public final void onFilterChanged(FilterChoiceWrapper filterChoice) {
        loadLocationResult();
    }

    /**
     * The flag is ignored, so a write of false reloads just as true does.
     */
    private void onDetailTriggered(Boolean trigger) {
        loadDetailResult();
    }

    /**
     * Requests the paged list for initialLocations using the filter's rent-sale and work-residence
     * values. filterChoice must already hold a value, or getValue() returns null and the call
     * throws.
     */
    public final void loadRealEstateResult() {
        if (this.navigateFrom == RealEstateFragment.NavigateFrom.SERVICES) {
            return;
        }

        this.getRealEstateResult().setValue(DataResource.fetching(null));
        realEstateUseCase.getRealEstate(this.filterChoice.getValue().getRentSaleChoice(), this.filterChoice.getValue().getWorkResidenceType(), initialLocations,
                                        pageNumber.getValue(), new RealEstateUseCase.RealEstateCallBack() {
            @Override
            public void onError(Error error) {
                // setValue is main-thread only, so use case callbacks that write results here and
                // below must arrive on the main thread.
                getRealEstateResult().setValue(DataResource.forError(null, error));
            }

            @Override
            public void onRealEstateLoaded(RealEstateResponse realEstate) {
                getRealEstateResult().setValue(DataResource.success(realEstate));
            }
        });
    }

    /**
     * First amortisation step, over initialLocations. On success it continues to
     * loadCurrentAmortisation when a current or pending set exists; an error ends the chain.
     */
    public final void loadDetailResult() {
        if (this.navigateFrom == RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL) {
            return;
        }

        this.getDetailResult().setValue(DataResource.fetching(null));
        getAmortisationUseCase.getAmortisation(this.filterChoice.getValue().toQueryMap(), this.initialLocations, new GetAmortisationUseCase.GetAmortisationCallback() {
            @Override
            public void onAmortisationLoaded(RealEstateResponse response) {
                getDetailResult().setValue(DataResource.success(response));

                // A pending set alone cannot continue, because loadCurrentAmortisation returns at
                // once when currentLocations is null.
                if (currentLocations != null || pendingLocations != null) {
                    loadCurrentAmortisation();
                }
            }

            @Override
            public void onError(Error error) {
                getDetailResult().setValue(DataResource.forError(null, error));
            }
        });
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getCurrentResult() {
        return this.currentResult;
    }

    /**
     * Second amortisation step, over currentLocations; on success it continues to the pending set
     * if there is one.
     */
    public final void loadCurrentAmortisation() {
        if (this.currentLocations == null) {
            return;
        }

        this.getCurrentResult().setValue(DataResource.fetching(null));

        getAmortisationUseCase.getAmortisation(this.filterChoice.getValue().toQueryMap(), this.currentLocations, new GetAmortisationUseCase.GetAmortisationCallback() {
            @Override
            public void onAmortisationLoaded(RealEstateResponse response) {
                getCurrentResult().setValue(DataResource.success(response));

                if (pendingLocations != null) {
                    loadServiceAmortisation();
                }
            }

            @Override
            public void onError(Error error) {
                getCurrentResult().setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Last amortisation step, over pendingLocations; nothing follows it.
     */
    public final void loadServiceAmortisation() {
        if (this.pendingLocations == null) {
            return;
        }

        this.getServiceResult().setValue(DataResource.fetching(null));

        getAmortisationUseCase.getAmortisation(this.filterChoice.getValue().toQueryMap(), this.pendingLocations, new GetAmortisationUseCase.GetAmortisationCallback() {
            @Override
            public void onAmortisationLoaded(RealEstateResponse response) {
                getServiceResult().setValue(DataResource.success(response));
            }

            @Override
            public void onError(Error error) {
                getServiceResult().setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Second location step, over currentLocations, reached from loadLocationResult; on success it
     * continues to loadOtherLocation when a pending set exists.
     */
    public final void loadMapResult() {
        if (this.currentLocations == null) {
            return;
        }

        this.getMapResult().setValue(DataResource.fetching(null));

        selectedLocationsUseCase.getSelectedLocations(this.filterChoice.getValue().toQueryMap(), this.currentLocations,
                                                      new SelectedLocationsUseCase.SelectedLocationsRealEstateCallBack() {
                                                          @Override
                                                          public void onSelectedLocationsLoaded(RealEstateResponse realEstate) {
                                                              getMapResult().setValue(DataResource.success(realEstate));

                                                              if (pendingLocations != null) {
                                                                  loadOtherLocation();
                                                              }
                                                          }

                                                          @Override
                                                          public void onError(Error error) {
                                                              mapResult.setValue(DataResource.forError(null, error));
                                                          }
                                                      }
        );
    }

    /**
     * First location step, run by each filter write; it queries initialLocations with the filter's
     * query map and starts loadMapResult on success.
     */
    public final void loadLocationResult() {
        if (this.navigateFrom == RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL) {
            return;
        }

        this.getLocationResult().setValue(DataResource.fetching(null));

        selectedLocationsUseCase.getSelectedLocations(this.filterChoice.getValue().toQueryMap(), this.initialLocations,
                                                      new SelectedLocationsUseCase.SelectedLocationsRealEstateCallBack() {
                                                          @Override
                                                          public void onSelectedLocationsLoaded(RealEstateResponse realEstate) {
                                                              getLocationResult().setValue(DataResource.success(realEstate));

                                                              // As in the amortisation chain, loadMapResult
                                                              // returns at once when only pendingLocations is set.
                                                              if (currentLocations != null || pendingLocations != null) {
                                                                  loadMapResult();
                                                              }
                                                          }

                                                          @Override
                                                          public void onError(Error error) {
                                                              getLocationResult().setValue(DataResource.forError(null, error));
                                                          }
                                                      }
        );
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getMapResult() {
        return mapResult;
    }

    /**
     * Last location step, over pendingLocations; nothing follows it.
     */
    public final void loadOtherLocation() {
        if (this.pendingLocations == null) {
            return;
        }

        this.otherLocationResult.setValue(DataResource.fetching(null));

        selectedLocationsUseCase.getSelectedLocations(this.filterChoice.getValue().toQueryMap(), this.pendingLocations,
                                                      new SelectedLocationsUseCase.SelectedLocationsRealEstateCallBack() {
                                                          @Override
                                                          public void onSelectedLocationsLoaded(RealEstateResponse realEstate) {
                                                              otherLocationResult.setValue(DataResource.success(realEstate));
                                                          }

                                                          @Override
                                                          public void onError(Error error) {
                                                              otherLocationResult.setValue(DataResource.forError(null, error));
                                                          }
                                                      }
        );
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getOtherLocationResult() {
        return otherLocationResult;
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getServiceResult() {
        return serviceResult;
    }

    @NonNull
    public MutableLiveData<Integer> getPageNumber() {
        return pageNumber;
    }

    /**
     * These setters change the current wrapper in place without setValue, so filterChoice
     * observers see the change only at the next filter write, such as refreshFilterChoice. Each of
     * them throws if the filter has no value yet.
     */
    public void setFilterKeyword(final String filterKeyword) {
        this.filterChoice.getValue().setRentSaleChoice(filterKeyword);
    }

    public void setSortBy(final String sortBy) {
        this.filterChoice.getValue().setQueryType(sortBy);
    }

    public void setMinPrice(final int minPrice) {
        this.filterChoice.getValue().setFloorStatus(minPrice);
    }

    public void setMaxPrice(final int maxPrice) {
        this.filterChoice.getValue().setHeatingType(maxPrice);
    }

    public void setMinArea(final int minArea) {
        this.filterChoice.getValue().setNumberOfRooms(minArea);
    }

    public void setMaxArea(final int maxArea) {
        this.filterChoice.getValue().setResidenceType(maxArea);
    }

    public void setMinRooms(final int minRooms) {
        this.filterChoice.getValue().setResidenceAge(minRooms);
    }

    public void setMaxRooms(final int maxRooms) {
        this.filterChoice.getValue().setWorkplaceType(maxRooms);
    }

    /**
     * Each write, including a repeat of the same value, reloads the amortisation chain while
     * detailResult is observed.
     */
    public void setDetailTrigger(Boolean show) {
        detailTrigger.setValue(show);
    }

    /**
     * The list reload starts at the page write, before the wrapper is updated;
     * loadRealEstateResult does not read the value stored by setYears.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber.setValue(pageNumber);
        this.filterChoice.getValue().setYears(pageNumber);
    }

    /**
     * Returns false when locations equals initialLocations or currentLocations by map content.
     * Otherwise it fills the first empty slot, refreshes the filter and returns true. For example,
     * from initial {a=1}, the map {b=2} becomes current, a repeat of {b=2} returns false, and then
     * {c=3} becomes pending. With both slots filled, a new map is not stored, but the filter still
     * refreshes and true is returned.
     */
    public boolean updateLocations(final Map<String, Integer> locations) {
        boolean mapChanged = false;
        if (initialLocations != null && initialLocations.equals(locations)) {

        } else if (currentLocations != null && currentLocations.equals(locations)) {

        } else {

            if (currentLocations == null) {
                currentLocations = locations;
            } else if (pendingLocations == null) {
                pendingLocations = locations;
            }

            refreshFilterChoice();

            mapChanged = true;
        }

        return mapChanged;
    }

    /**
     * Writing the same wrapper back still notifies observers, so this reruns loadLocationResult
     * through onFilterChanged.
     */
    public final void refreshFilterChoice() {
        filterChoice.setValue(filterChoice.getValue());
    }

    /**
     * Drops the current set and moves the pending set into its place: current {b=2} with pending
     * {c=3} becomes current {c=3} with no pending set. With no pending set, currentLocations ends
     * up null. The refresh then reloads the location chain for the new sets.
     */
    public void promotePendingLocations() {
        currentLocations = null;

        if (pendingLocations != null) {
            currentLocations = pendingLocations;
            pendingLocations = null;
        }

        refreshFilterChoice();
    }

    /**
     * Drops only the pending set and keeps currentLocations, then reloads the location chain.
     */
    public void clearPendingLocations() {
        pendingLocations = null;

        refreshFilterChoice();
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getDetailResult() {
        return detailResult;
    }

    @NonNull
    public MutableLiveData<FilterChoiceWrapper> getFilterChoice() {
        return filterChoice;
    }

    @NonNull
    public MediatorLiveData<DataResource<RealEstateResponse>> getRealEstateResult() {
        return realEstateResult;
    }

    /**
     * Returns the field itself rather than a copy, so callers share the map held here.
     */
    @Nullable
    public Map<String, Integer> getCurrentLocations() {
        return currentLocations;
    }

    @Nullable
    public Map<String, Integer> getPendingLocations() {
        return pendingLocations;
    }
}
