/*
 * Carries the two inputs of a comparison request, a category id held as a String and the listing
 * ids as a list of Long values; both are set once in the constructor and have no setters.
 */
package com.jalvera.arch.model.comparison;

import androidx.annotation.NonNull;

import java.util.List;

public class ClassifiedComparisonQueryObject {
    @NonNull
    private final String categoryId;
    @NonNull
    private final List<Long> classifiedIds;

    public ClassifiedComparisonQueryObject(@NonNull final String categoryId,
                                           @NonNull final List<Long> classifiedIds) {
        this.categoryId = categoryId;
        this.classifiedIds = classifiedIds;
    }

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }

    @NonNull
    public List<Long> getClassifiedIds() {
        return classifiedIds;
    }
}
