/*
 * Turns a mileage and an optional chosen vehicle into a query map, marks the result as fetching,
 * and hands the query to the valuation use case with itself as the callback. The callbacks then
 * fill up to three LiveData: the raw result as success or error, a price list when all three
 * limits came back, and a search URL built from the similar-search parameters. The getters return
 * the same objects typed as LiveData, so the screen observes them while only this class writes to
 * them.
 */
package com.jalvera.arch.ui.services.vehiclevaluation;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.ValuationResultUseCase;
import com.jalvera.model.publishing.entity.SimilarSearchParams;
import com.jalvera.model.publishing.response.ValuationResultResponse;
import com.jalvera.model.vehicleevaluation.entity.BasicValuationVehicle;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks for the price estimate of a vehicle with its mileage; the result gives the min, median and
 * max prices and the link to the similar classifieds search.
 */
@HiltViewModel
public class ValuationResultViewModel extends ViewModel implements ValuationResultUseCase.ValuationResultCallback {
    /**
     * The web address whose searches the app opens itself.
     */
    public static final String SEARCH_BASE_URL = "http://www.marketplace.example/";

    public final ValuationResultUseCase valuationResultUseCase;
    public final MutableLiveData<DataResource<ValuationResultResponse>> valuationResult = new MutableLiveData<>();
    /**
     * Always three values, in the order lower limit, median, upper limit. A response missing any
     * of them leaves the previous list in place.
     */
    public final MutableLiveData<ArrayList<Double>> priceRange = new MutableLiveData<>();
    /**
     * Like priceRange, this is not cleared by an error or by a later response without search
     * parameters, so observers keep the last URL.
     */
    public final MutableLiveData<String> similarSearchUrl = new MutableLiveData<>();

    @Inject
    public ValuationResultViewModel(ValuationResultUseCase valuationResultUseCase) {
        this.valuationResultUseCase = valuationResultUseCase;
    }

    public LiveData<DataResource<ValuationResultResponse>> getValuationResult() {
        return valuationResult;
    }

    public LiveData<ArrayList<Double>> getPriceRange() {
        return priceRange;
    }

    public LiveData<String> getSimilarSearchUrl() {
        return similarSearchUrl;
    }

    public void calculateValuation(long mileage, BasicValuationVehicle vehicle) {
        Map<String, Object> query = new HashMap<>();
        // Mileage is sent on every call, and with a null vehicle it is the only key. The two part
        // flags are put without the null check the other attributes get.
        query.put("mileage", mileage);
        if (vehicle != null) {
            putIfNotNull(query, "category", vehicle.getCategory());
            putIfNotNull(query, "yearValue", vehicle.getYearValue());
            putIfNotNull(query, "shiftType", vehicle.getShiftType());
            putIfNotNull(query, "fuelType", vehicle.getFuelType());
            putIfNotNull(query, "frameType", vehicle.getFrameType());
            query.put("isPartChange", vehicle.isPartChange());
            query.put("isDyedParts", vehicle.isDyedParts());
        }
        // Fetching is posted before the request so that, if the use case answers at once, its
        // result overwrites the fetching state and not the other way round. LiveData.setValue must
        // run on the main thread, and the same holds for the callbacks below.
        valuationResult.setValue(DataResource.fetching(null));
        valuationResultUseCase.getValuationResult(query, this);
    }

    private static void putIfNotNull(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @Override
    public void onValuationResultLoaded(ValuationResultResponse response) {
        valuationResult.setValue(DataResource.success(response));
        // A null response is still posted as success above, with no data; the range and URL then
        // keep their earlier values.
        if (response == null) {
            return;
        }
        if (response.getLowerLimit() != null && response.getMedian() != null && response.getUpperLimit() != null) {
            ArrayList<Double> range = new ArrayList<>();
            range.add(response.getLowerLimit());
            range.add(response.getMedian());
            range.add(response.getUpperLimit());
            priceRange.setValue(range);
        }
        if (response.getSimilarSearchParams() != null) {
            similarSearchUrl.setValue(buildSearchUrl(response.getSimilarSearchParams()));
        }
    }

    /**
     * Each parameter goes into the query once for each of its values.
     */
    public static String buildSearchUrl(SimilarSearchParams params) {
        Uri.Builder builder = Uri.parse(SEARCH_BASE_URL).buildUpon();
        // Example: category ["3"] and a6 ["1", "2"], with the other lists null, give the query
        // ?category=3&a6=1&a6=2 after the base address. appendQueryParameter percent-encodes each
        // value.
        appendAll(builder, "category", params.getCategory());
        appendAll(builder, "a5_min", params.getA5_min());
        appendAll(builder, "a5_max", params.getA5_max());
        appendAll(builder, "a6", params.getA6());
        appendAll(builder, "a8", params.getA8());
        appendAll(builder, "a17", params.getA17());
        return builder.build().toString();
    }

    private static void appendAll(Uri.Builder builder, String key, List<String> values) {
        // A null list adds nothing, and an empty one adds nothing through the loop.
        if (values == null) {
            return;
        }
        for (String value : values) {
            builder.appendQueryParameter(key, value);
        }
    }

    @Override
    public void onError(Error error) {
        // Data is null on error, and priceRange and similarSearchUrl are left unchanged.
        valuationResult.setValue(DataResource.forError(null, error));
    }
}
