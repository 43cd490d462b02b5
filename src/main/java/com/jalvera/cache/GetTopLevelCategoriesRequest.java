/*
 * Cached request for top-level categories with three flags. The constructor's parameter names
 * differ from the fields they fill, so match them by position.
 */
package com.jalvera.cache;

import com.google.common.collect.ImmutableList;
import com.jalvera.messaging.BusId;
import com.jalvera.model.base.entity.CategoryObject;

public class GetTopLevelCategoriesRequest extends CachedObjectRequest<ImmutableList<CategoryObject>> {

    public final boolean omitEmptyCategories;
    public final boolean categoryWithChild;
    public final boolean virtual;

    public GetTopLevelCategoriesRequest(
            BusId resultId,
            String cacheKey,
            boolean hasHidden,
            boolean hasVirtual,
            long cacheDuration,
            boolean hasChildren) {
        super(resultId, cacheKey, cacheDuration);
        // hasHidden fills omitEmptyCategories, hasChildren fills categoryWithChild, and hasVirtual
        // fills virtual.
        this.omitEmptyCategories = hasHidden;
        this.categoryWithChild = hasChildren;
        this.virtual = hasVirtual;
    }

    public GetTopLevelCategoriesRequest(
            BusId resultId,
            String cacheKey,
            boolean hasHidden,
            boolean hasVirtual,
            boolean hasChildren) {
        // The default is 1800000 ms, that is 30 minutes; the duration sits before the last flag.
        this(resultId, cacheKey, hasHidden, hasVirtual,
                1800000L, hasChildren);
    }

}
