/*
 * Carries a Gson-parsed valuation result: a title, an info text and a disclaimer, a lower limit,
 * median and upper limit, and parameters for a similar search. The fields are plain storage with
 * matching getters and setters and no checks between them.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.SimilarSearchParams;

public class ValuationResultResponse {

    @SerializedName("disclaimerText")
    private String disclaimerText;

    @SerializedName("infoText")
    private String infoText;

    /**
     * The three numbers are boxed Doubles, so each may be null when absent. The order lowerLimit,
     * median, upperLimit is not enforced here.
     */
    @SerializedName("lowerLimit")
    private Double lowerLimit;

    @SerializedName("median")
    private Double median;

    /**
     * Stays null when the key is absent, so callers must check it before reading the search
     * parameters.
     */
    @SerializedName("similarSearchParams")
    private SimilarSearchParams similarSearchParams;

    @SerializedName("title")
    private String title;

    @SerializedName("upperLimit")
    private Double upperLimit;

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getInfoText() {
        return infoText;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public Double getMedian() {
        return median;
    }

    public SimilarSearchParams getSimilarSearchParams() {
        return similarSearchParams;
    }

    public String getTitle() {
        return title;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setMedian(Double median) {
        this.median = median;
    }

    public void setSimilarSearchParams(SimilarSearchParams similarSearchParams) {
        this.similarSearchParams = similarSearchParams;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }
}
