/*
 * Holds one entry of a comparison result as Gson reads it from JSON: the basic data of a listing,
 * its contact data, two lists of name/value result rows and a list of detailed results. Each field
 * is filled from the JSON key in its SerializedName annotation, so renaming a Java field is
 * harmless but changing an annotation string breaks the mapping. Getters return the stored
 * references as they are, and a key absent from the JSON leaves its field null.
 */
package com.jalvera.arch.model.comparison;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonDetailedResults;

public class ClassifiedComparisonItem {
    @SerializedName("classifiedData")
    private ClassifiedComparisonBasicData classifiedData;

    /**
     * Primary and secondary results use the same row type, NameValuePair of String, and are kept
     * apart only by their JSON keys.
     */
    @SerializedName("primaryResults")
    private List<NameValuePair<String>> primaryResults;

    @SerializedName("contactData")
    private ClassifiedComparisonContactData contactData;

    @SerializedName("secondaryResults")
    private List<NameValuePair<String>> secondaryResults;

    @SerializedName("detailedResults")
    private List<ClassifiedComparisonDetailedResults> detailedResults;

    /**
     * Gson can build the object through this empty constructor before it sets the fields.
     */
    public ClassifiedComparisonItem() {
    }

    public ClassifiedComparisonBasicData getClassifiedData() {
        return classifiedData;
    }

    public ClassifiedComparisonContactData getContactData() {
        return contactData;
    }

    public List<ClassifiedComparisonDetailedResults> getDetailedResults() {
        return detailedResults;
    }

    public List<NameValuePair<String>> getPrimaryResults() {
        return primaryResults;
    }

    public List<NameValuePair<String>> getSecondaryResults() {
        return secondaryResults;
    }

    public void setClassifiedData(ClassifiedComparisonBasicData classifiedData) {
        this.classifiedData = classifiedData;
    }

    public void setContactData(ClassifiedComparisonContactData contactData) {
        this.contactData = contactData;
    }

    public void setDetailedResults(List<ClassifiedComparisonDetailedResults> detailedResults) {
        this.detailedResults = detailedResults;
    }

    public void setPrimaryResults(List<NameValuePair<String>> primaryResults) {
        this.primaryResults = primaryResults;
    }

    public void setSecondaryResults(List<NameValuePair<String>> secondaryResults) {
        this.secondaryResults = secondaryResults;
    }
}
