/*
 * Gson target for a reply that names a comparison category by id and display name, together with
 * an error text, each mapped from the JSON key in its annotation.
 */
package com.jalvera.arch.model.comparison;

import com.google.gson.annotations.SerializedName;

public class ComparisonCategoryResponse {
    /**
     * A plain String, unlike the error object that ClassifiedComparisonResponse uses.
     */
    @SerializedName("classifiedComparisonError")
    private String classifiedComparisonError;

    /**
     * As a primitive long the id reads as 0 when the key is absent, so a sent 0 and a missing id
     * look the same here.
     */
    @SerializedName("comparisonCategoryId")
    private long comparisonCategoryId;

    @SerializedName("comparisonCategoryName")
    private String comparisonCategoryName;

    public ComparisonCategoryResponse() {
    }

    public String getClassifiedComparisonError() {
        return classifiedComparisonError;
    }

    public long getComparisonCategoryId() {
        return comparisonCategoryId;
    }

    public String getComparisonCategoryName() {
        return comparisonCategoryName;
    }

    public void setClassifiedComparisonError(String classifiedComparisonError) {
        this.classifiedComparisonError = classifiedComparisonError;
    }

    public void setComparisonCategoryId(long comparisonCategoryId) {
        this.comparisonCategoryId = comparisonCategoryId;
    }

    public void setComparisonCategoryName(String comparisonCategoryName) {
        this.comparisonCategoryName = comparisonCategoryName;
    }
}
