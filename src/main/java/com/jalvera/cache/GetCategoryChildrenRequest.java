package com.jalvera.cache;

import com.google.common.collect.ImmutableList;
import com.jalvera.messaging.BusId;
import com.jalvera.model.base.entity.CategoryObject;

/**
 * Cached request for the child categories of a parent category.
 */
public class GetCategoryChildrenRequest extends CachedObjectRequest<ImmutableList<CategoryObject>> {

    public final String parentId;
    public final boolean omitEmptyCategories;
    public final boolean virtual;
    public final String virtualParentId;

    public GetCategoryChildrenRequest(
            BusId resultId,
            String cacheKey,
            String parentId,
            boolean withChildren,
            boolean listableOnly,
            String languageCode,
            long cacheDuration) {
        super(resultId, cacheKey, cacheDuration);
        this.parentId = parentId;
        this.omitEmptyCategories = withChildren;
        this.virtual = listableOnly;
        this.virtualParentId = languageCode;
    }

    public GetCategoryChildrenRequest(
            BusId resultId,
            String cacheKey,
            String parentId,
            boolean withChildren,
            boolean listableOnly,
            String languageCode) {
        // Default lifetime is 1800000 ms, which is 30 minutes.
        this(resultId, cacheKey, parentId, withChildren, listableOnly, languageCode,
                1800000L);
    }

}
