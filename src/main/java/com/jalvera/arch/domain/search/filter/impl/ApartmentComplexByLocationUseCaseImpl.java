/*
 * Resolves selected apartment-complex ids to the quarters that hold them, and loads complexes for
 * a set of location filters. groupByLocation walks a quarter-keyed map like the one filterByLabel
 * and groupByQuarter produce and returns complexes keyed by quarter id.
 * fetchApartmentComplexesByLocation substitutes empty lists for some of the optional filters,
 * calls updateFilters on the data source and passes the result or error straight to the callback.
 * The constructor takes a remote source but stores it under the ApplicationDataSource type.
 */
package com.jalvera.arch.domain.search.filter.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ApplicationDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.domain.search.filter.ApartmentComplexByLocationUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.base.response.ApartmentComplexByLocation;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApartmentComplexByLocationUseCaseImpl implements ApartmentComplexByLocationUseCase {

    public final ApplicationDataSource dataSource;

    public ApartmentComplexByLocationUseCaseImpl(ApplicationRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Map groupByLocation(List apartmentComplex, Map districtList) {
        Map<String, Set<Location>> groupedApartmentComplexByLocation = new HashMap<>();

        if (ValidationUtilities.q(apartmentComplex)) {
            return groupedApartmentComplexByLocation;
        }

        // A copy, so removing matched ids below leaves the caller's list untouched.
        List<String> apartmentComplexIDList = new ArrayList<>(apartmentComplex);

        for (Quarter location : (Iterable<Quarter>) districtList.keySet()) {
            List<ApartmentComplexLocationEntity> gpsLocations = (List<ApartmentComplexLocationEntity>) districtList.get(location);
            for (ApartmentComplexLocationEntity apartmentComplexLocation : gpsLocations) {
                // Each id is matched at most once because it is removed on its first hit. For ids
                // [A, B] and {Q1: [A], Q2: [A, B]}, the result is {Q1: {A}, Q2: {B}}.
                if (apartmentComplexIDList.contains(apartmentComplexLocation.getId())) {
                    Set<Location> apartmentComplexLocations = groupedApartmentComplexByLocation.get(location.getId());
                    if (apartmentComplexLocations == null) {
                        // A HashSet per quarter id, so entries that are equal as Location collapse
                        // into one. The outer HashMap does not keep quarter order.
                        apartmentComplexLocations = new HashSet<>();
                        groupedApartmentComplexByLocation.put(location.getId(), apartmentComplexLocations);
                    }
                    apartmentComplexLocations.add(apartmentComplexLocation);
                    apartmentComplexIDList.remove(apartmentComplexLocation.getId());
                }
            }
        }
        return groupedApartmentComplexByLocation;
    }

    @Override
    public void fetchApartmentComplexesByLocation(List cities, List districts, List quarters, List districtSearchType, final ApartmentComplexesByLocationUseCaseCallback callback) {

        // Districts, quarters and search types are replaced with empty lists when the check fails;
        // cities is passed on as received.
        if (ValidationUtilities.q(districts)) {
            districts = Collections.emptyList();
        }

        if (ValidationUtilities.q(quarters)) {
            quarters = Collections.emptyList();
        }

        if (ValidationUtilities.q(districtSearchType)) {
            districtSearchType = Collections.emptyList();
        }

        dataSource.updateFilters(cities, districts, quarters, districtSearchType, new BaseCallback<List<ApartmentComplexByLocation>>() {

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<ApartmentComplexByLocation> apartmentComplexByLocations) {
                // The loaded list is forwarded unchanged, including a null list.
                callback.onApartmentComplexesLoaded(apartmentComplexByLocations);
            }
        });
    }

}
