/*
 * Gson-mapped body of one report-filter event. It pairs a filter name and value with the report
 * and sub-report the filter was applied to, plus a uniqTrackId. Report names are held as strings,
 * so constants of ProAppReportFilterEdrReportName and ProAppReportFilterEdrSubReportName have to
 * be turned into text first.
 */
package com.jalvera.arch.model.edr;

import com.google.gson.annotations.SerializedName;

public final class ProAppReportFilterEdrRequest {

    @SerializedName("filterName")
    private String filterName;

    @SerializedName("filterValue")
    private String filterValue;

    /**
     * A boxed Boolean, so it can be null when built through the six-argument constructor, unlike
     * the FALSE set by the no-argument one.
     */
    @SerializedName("pastSevenDays")
    private Boolean pastSevenDays;

    @SerializedName("reportName")
    private String reportName;

    @SerializedName("subReportName")
    private String subReportName;

    @SerializedName("uniqTrackId")
    private String uniqTrackId;

    /**
     * Takes the track id first although it is declared last. Mixing up the positions of the five
     * String arguments still compiles, so check the order at each call.
     */
    public ProAppReportFilterEdrRequest(String uniqKey, String filterName, String filterValue, Boolean isPastSeven, String reportName, String subReportName) {
        this.uniqTrackId = uniqKey;
        this.filterName = filterName;
        this.filterValue = filterValue;
        this.pastSevenDays = isPastSeven;
        this.reportName = reportName;
        this.subReportName = subReportName;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    public final String getFilterValue() {
        return this.filterValue;
    }

    public final Boolean getPastSevenDays() {
        return this.pastSevenDays;
    }

    public final String getReportName() {
        return this.reportName;
    }

    public final String getSubReportName() {
        return this.subReportName;
    }

    public final String getUniqTrackId() {
        return this.uniqTrackId;
    }

    public final void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public final void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public final void setPastSevenDays(Boolean pastSevenDays) {
        this.pastSevenDays = pastSevenDays;
    }

    public final void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public final void setSubReportName(String subReportName) {
        this.subReportName = subReportName;
    }

    public final void setUniqTrackId(String uniqTrackId) {
        this.uniqTrackId = uniqTrackId;
    }

    /**
     * Starts with every string null and pastSevenDays FALSE rather than null.
     */
    public ProAppReportFilterEdrRequest() {
        this(null, null, null, Boolean.FALSE, null, null);
    }
}
