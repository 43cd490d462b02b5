/*
 * Holds the vocabulary and the request body for report-usage events. Enums list the event types,
 * the click and view actions and the sections, and ProAppReportUsageEdrRequest carries one event
 * as four Gson-mapped strings. Its EdrType has the same constants as ProAppMenuUsageEdr.EdrType
 * but is a distinct type.
 */
package com.jalvera.arch.model.edr;

import com.google.gson.annotations.SerializedName;

public final class ProAppReportUsageEdr {

    public enum EdrType {
        trigger, trace
    }

    /**
     * Each report has a Click constant, and some also have a View constant, so one report can
     * yield two different actions.
     */
    public enum ProAppReportsActions {
        PerformanceReportClick, PackageReportClick, VisitorCountReportClick, CompetitorAnalysisReportClick, PerformanceReportView, PackageReportView, VisitorCountReportView, MarketAnalysisReportClick, MarketAnalysisReportView,
        CompetitorAnalysisReportView, ClassifiedCountReportClick, MessageReplyTimeReportClick, CategoryReportClick, ClassifiedLifetimeReportClick, ClassifiedViewReportClick
    }

    public enum ProAppReportsSection {
        MyOfficeReportsTab, PerformanceReport, PackageReport, VisitorCountReport, MarketAnalysisReport, CompetitorAnalysisReport
    }

    public static final class ProAppReportUsageEdrRequest {

        @SerializedName("action")
        private String action;

        @SerializedName("interval")
        private String interval;

        @SerializedName("section")
        private String section;

        @SerializedName("uniqTrackId")
        private String uniqTrackId;

        /**
         * The argument order is action, section, uniqTrackId, interval. All four are strings, so a
         * swap compiles silently. Here interval is free text, not a DailyReportInterval.
         */
        public ProAppReportUsageEdrRequest(String action, String section, String uniqTrackId, String interval) {
            this.action = action;
            this.section = section;
            this.uniqTrackId = uniqTrackId;
            this.interval = interval;
        }

        /**
         * Leaves all four fields null for the setters to fill.
         */
        public ProAppReportUsageEdrRequest() {
            this(null, null, null, null);
        }

        public final String getAction() {
            return this.action;
        }

        public final String getInterval() {
            return this.interval;
        }

        public final String getSection() {
            return this.section;
        }

        public final String getUniqTrackId() {
            return this.uniqTrackId;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setInterval(String interval) {
            this.interval = interval;
        }

        public final void setSection(String section) {
            this.section = section;
        }

        public final void setUniqTrackId(String uniqTrackId) {
            this.uniqTrackId = uniqTrackId;
        }
    }
}
