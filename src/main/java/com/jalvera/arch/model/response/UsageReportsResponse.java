/*
 * Holds one page of usage reports from a Gson-parsed reply, with the paging data beside the list.
 * Both fields are null when their keys are absent.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.Paging;
import com.jalvera.model.report.usages.entity.UsageReport;

import java.util.List;

public class UsageReportsResponse {

    @SerializedName("paging")
    private Paging paging;

    @SerializedName("usageReportItems")
    private List<UsageReport> usageReportItems;

    public Paging getPaging() {
        return paging;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<UsageReport> getUsageReportItems() {
        return usageReportItems;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setUsageReportItems(List<UsageReport> usageReportItems) {
        this.usageReportItems = usageReportItems;
    }
}
