/*
 * Gson target for a page of ClassifiedReport items read from "items", plus a "totalCount" and a
 * "type" value. The class is not Parcelable.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.report.store.classified.entity.ClassifiedReport;

public class ClassifiedReportsWrapper {

    @SerializedName("items")
    private List<ClassifiedReport> reports;
    /**
     * A primitive int, so it stays 0 when the key is missing. Nothing ties it to the size of
     * reports.
     */
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("type")
    private ReportViewType type;

    public List<ClassifiedReport> getReports() {
        return reports;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ReportViewType getType() {
        return type;
    }

    public void setReports(List<ClassifiedReport> reports) {
        this.reports = reports;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(ReportViewType type) {
        this.type = type;
    }
}
