/*
 * Validates a location lookup, then fetches city, town or quarter lists from the data source and
 * puts a placeholder entry with id noLocationId at the head of the list before passing it to the
 * caller's callback. getRealEstateIndexByLocation checks its arguments and dispatches on
 * LocationType to one of three loader methods. Each loader wraps the use-case callback in a
 * BaseCallback, so errors pass through unchanged. The id -1 is shared by all paths:
 * containsNoLocation cuts requests short when it appears, and isLocationSupported rejects entries
 * that carry it.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of {@link RealEstateIndexByLocationUseCase}
 */
public final class RealEstateIndexByLocationUseCaseImpl implements RealEstateIndexByLocationUseCase {

    // The no location ID.
    public static final Long noLocationId = -1L;

    // The data source.
    public ServicesDataSource dataSource;

    /**
     * Gets a new instance of {@link RealEstateIndexByLocationUseCaseImpl}.
     *
     * @param dataSource The data source.
     */
    public RealEstateIndexByLocationUseCaseImpl(final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * A null callback returns silently because there is nowhere to report. Any other null argument
     * reports undefinedError, and no request is made. Results arrive through the loader methods'
     * callbacks.
     */
    @Override
    public void getRealEstateIndexByLocation(final LocationType locationType,
                                             final EstateType estateType,
                                             final ResidentialSaleOrRentType saleOrRent,
                                             final UseCaseCallback callback,
                                             final Long... ids) {
        if (callback == null) {
            return;
        }
        if (locationType == null || ids == null || estateType == null || saleOrRent == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }

        // QUARTER needs both a city id and a town id, so fewer than two ids fail; CITY and TOWN
        // read only ids[0].
        if (locationType == LocationType.QUARTER && ids.length < 2) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }

        // Any -1 id skips the data source call. For example, TOWN with ids {-1} delivers a
        // one-element list holding only the TOWN placeholder.
        if (containsNoLocation(ids)) //if there is no relative location
        {
            List<RealEstateIndexLocation> locations = new ArrayList<>();
            locations.add(createPlaceholder(locationType));
            callback.onSuccess(locations); // there is just a placeholder element
            return;
        }


        // The first id is the parent for CITY and TOWN lookups, while QUARTER sends ids[0] as the
        // city and ids[1] as the town.
        switch (locationType) {
            case CITY:
                loadCityLocations(ids[0], estateType, saleOrRent, callback);
                break;
            case TOWN:
                loadTownLocations(ids[0], estateType, saleOrRent, callback);
                break;
            case QUARTER:
                loadQuarterLocations(ids[0], ids[1], estateType, saleOrRent, callback);
                break;
        }
    }

    /**
     * Returns false for null and for any placeholder, so entries prepended by the loaders are not
     * treated as real locations.
     */
    @Override
    public boolean isLocationSupported(final RealEstateIndexLocation location) {
        return location != null && !noLocationId.equals(location.getId());
    }

    /**
     * Loads the city locations.
     *
     * @param countryId  The country id.
     * @param callback   The use case callback.
     */
    public final void loadCityLocations(final Long countryId,
                                        final EstateType estateType,
                                        final ResidentialSaleOrRentType saleOrRent,
                                        final UseCaseCallback callback) {
        // fetchAdvice receives the enum constant names as strings. The result list is changed in
        // place, so the data source must deliver a list that supports add.
        dataSource.fetchAdvice(countryId, estateType.name(), saleOrRent.name(), new BaseCallback<List<RealEstateIndexLocation>>() {
            @Override
            public void onSuccess(List<RealEstateIndexLocation> results) {
                // Index 0 puts the placeholder ahead of every fetched location.
                results.add(0, createPlaceholder(RealEstateIndexByLocationUseCase.LocationType.CITY));
                callback.onSuccess(results);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Loads the town locations.
     *
     * @param cityId     The city id.
     * @param callback   The use case callback.
     */
    public final void loadTownLocations(final Long cityId,
                                        final EstateType estateType,
                                        final ResidentialSaleOrRentType saleOrRent,
                                        final UseCaseCallback callback) {
        // Town lookups go through updateNote with the city id and the same enum-name strings. The
        // placeholder is again inserted into the delivered list itself.
        dataSource.updateNote(cityId, estateType.name(), saleOrRent.name(), new BaseCallback<List<RealEstateIndexLocation>>() {
            @Override
            public void onSuccess(List<RealEstateIndexLocation> results) {
                results.add(0, createPlaceholder(RealEstateIndexByLocationUseCase.LocationType.TOWN));
                callback.onSuccess(results);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Loads the quarter locations.
     *
     * @param cityId     The city id.
     * @param townId     The town id.
     * @param callback   The use case callback.
     */
    public final void loadQuarterLocations(final Long cityId,
                                           final Long townId,
                                           final EstateType estateType,
                                           final ResidentialSaleOrRentType saleOrRent,
                                           final UseCaseCallback callback) {

        // Quarter lookups pass both parent ids to updateListingPrice, in city, town order.
        dataSource.updateListingPrice(cityId, townId, estateType.name(), saleOrRent.name(), new BaseCallback<List<RealEstateIndexLocation>>() {
            @Override
            public void onSuccess(List<RealEstateIndexLocation> results) {
                // Orders names with a Collator for the tr-TR locale, so Turkish letters sort by
                // that language's rules rather than by char value. A Collator is obtained on every
                // comparison. Sorting before the insert keeps the placeholder out of the ordering.
                Collections.sort(results, (o1, o2) ->
                        Collator.getInstance(new Locale("tr", "TR")).compare(o1.getName(), o2.getName()));

                results.add(0, createPlaceholder(RealEstateIndexByLocationUseCase.LocationType.QUARTER));
                callback.onSuccess(results);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Every branch uses noLocationId and differs only in the label; the default branch covers any
     * other constant.
     */
    public final RealEstateIndexLocation createPlaceholder(LocationType locationType) {
        switch (locationType) {
            case CITY:
                return new RealEstateIndexLocation(noLocationId, "İl");
            case TOWN:
                return new RealEstateIndexLocation(noLocationId, "İlçe");
            case QUARTER:
                return new RealEstateIndexLocation(noLocationId, "Mahalle");
            default:
                return new RealEstateIndexLocation(noLocationId, "Seçiniz");
        }
    }

    /**
     * Compares with equals, so boxed values match regardless of instance, and null entries give
     * false. Example: {34, -1} returns true on the second id, while an empty array returns false.
     */
    public final boolean containsNoLocation(Long... ids) {
        for (Long id : ids) {
            if (noLocationId.equals(id)) {
                return true;
            }
        }

        return false;
    }
}
