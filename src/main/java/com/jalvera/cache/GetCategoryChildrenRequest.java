/*
 * Carries the parameters for a cached lookup of a parent category's children: the parent id,
 * whether to omit empty categories, and a virtual flag with its virtual parent id. The cacheKey
 * argument is stored in the base class's language field.
 */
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
            boolean omitEmptyCategories,
            boolean virtual,
            String virtualParentId,
            long cacheDuration) {
        // cacheKey fills the language slot and cacheDuration becomes maxAge in milliseconds.
        super(resultId, cacheKey, cacheDuration);
        this.parentId = parentId;
        this.omitEmptyCategories = omitEmptyCategories;
        this.virtual = virtual;
        this.virtualParentId = virtualParentId;
    }

    public GetCategoryChildrenRequest(
            BusId resultId,
            String cacheKey,
            String parentId,
            boolean omitEmptyCategories,
            boolean virtual,
            String virtualParentId) {
        // The default is 1800000 ms, that is 30 minutes.
        this(resultId, cacheKey, parentId, omitEmptyCategories, virtual, virtualParentId,
                1800000L);
    }

}
