/*
 * Filters and groups apartment complexes by quarter away from the main thread. The constructor
 * starts one HandlerThread that lives as long as this object. Each request posts a task to a new
 * Handler on that thread's looper, so tasks run one after another in posting order and listeners
 * are called from that background thread. prepareApartmentComplexes turns per-quarter results into
 * a quarter-keyed LinkedHashMap through groupByQuarter, and filterApartmentComplexes narrows such
 * a map to matching labels through filterByLabel.
 */
package com.jalvera.arch.domain.search.filter.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.jalvera.arch.domain.search.filter.ApartmentComplexBOUseCase;
import com.jalvera.model.base.response.ApartmentComplexByLocation;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.model.location.quarter.Quarter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ApartmentComplexBOUseCaseImpl implements ApartmentComplexBOUseCase {

    /**
     * Background thread shared by every posted task; it must be started before getLooper() is
     * called, which the constructor does.
     */
    public final HandlerThread handlerThread;

    public ApartmentComplexBOUseCaseImpl() {
        handlerThread = new HandlerThread(ApartmentComplexBOUseCaseImpl.class.getName());
        handlerThread.start();
    }

    @Override
    public void filterApartmentComplexes(LinkedHashMap apartmentComplexMap, String trim, final ApartmentComplexFilterListener listener) {
        // Empty search text skips the background step: the listener gets the same map instance
        // back, synchronously on the caller's thread.
        if (TextUtils.isEmpty(trim)) {
            listener.onFiltered(apartmentComplexMap);
            return;
        }
        Handler handler = new Handler(handlerThread.getLooper());
        // The listener is called later on handlerThread, not on the caller's thread.
        handler.post(() -> deliverFiltered(listener, apartmentComplexMap, trim));
    }

    @Override
    public void prepareApartmentComplexes(List list, ApartmentComplexPreparedListener listener) {
        // A null list ends the request with no listener call at all.
        if (list == null) {
            return;
        }
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(() -> deliverPrepared(listener, list));
    }


    public final LinkedHashMap groupByQuarter(List<ApartmentComplexByLocation> list) {
        // group the apartment complexes by their quarter
        LinkedHashMap<Quarter, List<ApartmentComplexLocationEntity>> groupedQuarterList = new LinkedHashMap<>();
        for (ApartmentComplexByLocation apartmentComplexByLocation : list) {
            // If two entries give equal Quarter keys, the later list replaces the earlier one,
            // while the key keeps its first insertion position.
            groupedQuarterList.put(new Quarter(apartmentComplexByLocation.getQuarterIdAsString(), apartmentComplexByLocation.getQuarterName()),
                    apartmentComplexByLocation.getComplexListAsLocationList());
        }

        return groupedQuarterList;
    }

    /**
     * Keeps quarters in input order and complexes in list order; a quarter with no match is left
     * out, so the result can be empty. Example: {Q1: ["Park Towers", "Sea View"]} with "park"
     * gives {Q1: ["Park Towers"]}.
     */
    public final LinkedHashMap filterByLabel(LinkedHashMap apartmentComplexMap, String trim) {
        LinkedHashMap<Quarter, List<ApartmentComplexLocationEntity>> filteredMap = new LinkedHashMap();
        Set<Quarter> keys = apartmentComplexMap.keySet();
        for (Quarter quarter : keys) {
            List<ApartmentComplexLocationEntity> apartmentComplexLocations = (List<ApartmentComplexLocationEntity>) apartmentComplexMap.get(quarter);
            for (ApartmentComplexLocationEntity location : apartmentComplexLocations) {
                // Only the label is lowercased here; trim is compared as given.
                if (location.getLabel().toLowerCase().contains(trim)) {
                    // The result list for a quarter is created on its first match, which is why
                    // quarters without a match never appear.
                    List<ApartmentComplexLocationEntity> resultList = filteredMap.get(quarter);
                    if (resultList == null) {
                        resultList = new ArrayList<>();
                        filteredMap.put(quarter, resultList);
                    }
                    resultList.add(location);
                }
            }
        }

        return filteredMap;
    }

    public final void deliverFiltered(final ApartmentComplexFilterListener listener, LinkedHashMap apartmentComplexMap, String trim) {
        listener.onFiltered(filterByLabel(apartmentComplexMap, trim));
    }

    public final void deliverPrepared(final ApartmentComplexPreparedListener listener, List<ApartmentComplexByLocation> list) {
        listener.onPrepared(groupByQuarter(list));
    }


}
