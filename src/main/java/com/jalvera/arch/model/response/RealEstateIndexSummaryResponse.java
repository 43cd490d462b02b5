/*
 * Carries a Gson-parsed summary result together with the time it was processed. Both fields are
 * object types, so each stays null when its key is missing.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.SummaryResult;

public class RealEstateIndexSummaryResponse {

    /**
     * A boxed Long, so callers must check it for null before unboxing.
     */
    @SerializedName("dateProcessed")
    private Long dateProcessed;

    @SerializedName("summaryResult")
    private SummaryResult summaryResult;

    public Long getDateProcessed() {
        return dateProcessed;
    }

    public SummaryResult getSummaryResult() {
        return summaryResult;
    }

    public void setDateProcessed(Long dateProcessed) {
        this.dateProcessed = dateProcessed;
    }

    public void setSummaryResult(SummaryResult summaryResult) {
        this.summaryResult = summaryResult;
    }
}
