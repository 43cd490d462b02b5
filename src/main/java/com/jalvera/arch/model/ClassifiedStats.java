/*
 * Holds view, favourite and message counts with a ReportInterval. It has no Gson annotations and
 * is not Parcelable. The three-argument constructor leaves interval null, so callers set it
 * separately.
 */
package com.jalvera.arch.model;

public class ClassifiedStats {

    /**
     * The counters are longs that default to 0 when the no-argument constructor is used.
     */
    private long viewCount;
    private long favCount;
    private long messageCount;

    private ReportInterval interval;

    public ClassifiedStats() {

    }

    public ClassifiedStats(long viewCount, long favCount, long messageCount) {
        this.viewCount = viewCount;
        this.favCount = favCount;
        this.messageCount = messageCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getFavCount() {
        return favCount;
    }

    public long getMessageCount() {
        return messageCount;
    }

    public ReportInterval getInterval() {
        return interval;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public void setMessageCount(long messageCount) {
        this.messageCount = messageCount;
    }

    public void setInterval(ReportInterval interval) {
        this.interval = interval;
    }
}
