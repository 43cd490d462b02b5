/*
 * Wraps a comparison reply as Gson reads it, an error object and a list of comparison items, and a
 * key missing from the JSON leaves its field null.
 */
package com.jalvera.arch.model.comparison;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonResponseError;

public class ClassifiedComparisonResponse {
    @SerializedName("error")
    private ClassifiedComparisonResponseError error;

    /**
     * The JSON key is singular, classifiedComparisonItem, though it maps to a list; the annotation
     * string must match the server key exactly, not the field name.
     */
    @SerializedName("classifiedComparisonItem")
    private List<ClassifiedComparisonItem> classifiedComparisonItems;

    public ClassifiedComparisonResponse() {
    }

    public List<ClassifiedComparisonItem> getClassifiedComparisonItems() {
        return classifiedComparisonItems;
    }

    public ClassifiedComparisonResponseError getError() {
        return error;
    }

    public void setClassifiedComparisonItems(List<ClassifiedComparisonItem> classifiedComparisonItems) {
        this.classifiedComparisonItems = classifiedComparisonItems;
    }

    public void setError(ClassifiedComparisonResponseError error) {
        this.error = error;
    }
}
