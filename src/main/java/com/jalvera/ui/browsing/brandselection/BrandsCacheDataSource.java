/*
 * Keeps the brand list plus three maps from category id to child lists, all inside one lazily
 * created singleton that clear discards. Saves ignore null or empty input and store copies; reads
 * return copies, or null when nothing is stored.
 */
package com.jalvera.ui.browsing.brandselection;

import androidx.collection.ArrayMap;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Cache for fetched brands, series and models.
 */
@NotThreadSafe
final class BrandsCacheDataSource {

    /**
     * Set to null by clear; the next getInstance then builds an empty cache.
     */
    public static BrandsCacheDataSource instance;

    /**
     * Replaced as a whole by saveAll.
     */
    public final ArrayList<CategoryTreeObject> allBrands;
    /**
     * Keyed by brand id; fed by the activity's setChildCategories and read by its getSeriesList.
     */
    public final ArrayMap<Long, ArrayList<CategoryTreeObject>> seriesMap;
    /**
     * Fed by the activity's setCategories and read by getCachedCategories.
     */
    public final ArrayMap<Long, ArrayList<CategoryTreeObject>> modelsMap;
    /**
     * Fed by the activity's updateSelection and read by its getModels.
     */
    public final ArrayMap<Long, ArrayList<CategoryTreeObject>> itemsMap;

    public BrandsCacheDataSource() {
        allBrands = new ArrayList<>();
        seriesMap = new ArrayMap<>();
        modelsMap = new ArrayMap<>();
        itemsMap = new ArrayMap<>();
    }

    /**
     * synchronized guards only the creation of the instance; the stores themselves are
     * unsynchronized.
     */
    public static synchronized BrandsCacheDataSource getInstance() {
        if (instance == null) {
            instance = new BrandsCacheDataSource();
        }

        return instance;
    }

    public void saveAll(List<CategoryTreeObject> brands) {
        // A null or empty list never clears the stored brands; the previous list stays.
        if (ValidationUtilities.isNullOrEmpty(brands)) {
            return;
        }

        allBrands.clear();
        allBrands.addAll(brands);
    }

    public void saveModels(long brandId, List<CategoryTreeObject> models) {
        if (ValidationUtilities.isNullOrEmpty(models)) {
            return;
        }

        // A new list for each save, so later changes to the caller's list do not reach the cache.
        // The same holds for the other two maps.
        modelsMap.put(brandId, new ArrayList<CategoryTreeObject>(models));
    }

    public void saveItems(long brandId, List<CategoryTreeObject> items) {
        if (ValidationUtilities.isNullOrEmpty(items)) {
            return;
        }

        itemsMap.put(brandId, new ArrayList<CategoryTreeObject>(items));
    }

    public void saveSeries(long brandId, List<CategoryTreeObject> series) {
        if (ValidationUtilities.isNullOrEmpty(series)) {
            return;
        }

        seriesMap.put(brandId, new ArrayList<CategoryTreeObject>(series));
    }

    /**
     * Clears singleton when expected lifecycle is over
     */
    public void clear() {
        // Only the static reference is dropped; an instance a caller still holds keeps its data.
        instance = null;
    }

    /**
     * Returns a copy, or null when empty, never an empty list; the getters below follow the same
     * rule per id.
     */
    public List getAll() {
        if (!ValidationUtilities.isNullOrEmpty(allBrands)) {
            return new ArrayList<>(allBrands);
        }

        return null;
    }

    public List getModels(long brandId) {
        ArrayList<CategoryTreeObject> models = modelsMap.get(brandId);

        if (!ValidationUtilities.isNullOrEmpty(models)) {
            return new ArrayList<>(models);
        }

        return null;
    }

    public List getItems(long brandId) {
        ArrayList<CategoryTreeObject> items = itemsMap.get(brandId);

        if (!ValidationUtilities.isNullOrEmpty(items)) {
            return new ArrayList<>(items);
        }

        return null;
    }

    public List getSeries(long brandId) {
        ArrayList<CategoryTreeObject> series = seriesMap.get(brandId);

        if (!ValidationUtilities.isNullOrEmpty(series)) {
            return new ArrayList<>(series);
        }

        return null;
    }
}
