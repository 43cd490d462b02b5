/*
 * Cached request for the virtual categories under one category, identified by the parentId
 * argument.
 */
package com.jalvera.cache;

import com.google.common.collect.ImmutableList;
import com.jalvera.messaging.BusId;
import com.jalvera.model.base.entity.CategoryObject;

/**
 * Request to fetch virtual categories for a given category.
 */
public class GetVirtualCategoryRequest extends CachedObjectRequest<ImmutableList<CategoryObject>> {

    public final String virtualCategory;

    public GetVirtualCategoryRequest(
            BusId resultId,
            String cacheKey,
            String parentId,
            long cacheDuration) {
        super(resultId, cacheKey, cacheDuration);
        // The parentId argument is stored as virtualCategory.
        this.virtualCategory = parentId;
    }

    public GetVirtualCategoryRequest(
            BusId resultId,
            String cacheKey,
            String parentId) {
        // The default is 1800000 ms, that is 30 minutes.
        this(resultId, cacheKey, parentId, 1800000L);
    }
}
