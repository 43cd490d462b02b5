/*
 * Describes one page of a result list as delivered in JSON: the offset where the page starts, the
 * page size and the total result count, mapped by Gson through @SerializedName.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class Paging {
    /**
     * All three values are plain ints taken as given. Nothing here checks that offset plus size
     * stays within totalResults.
     */
    @SerializedName("pagingOffset")
    private int pagingOffset;

    @SerializedName("pagingSize")
    private int pagingSize;

    @SerializedName("totalResults")
    private int totalResults;

    public int getPagingOffset() {
        return pagingOffset;
    }

    public int getPagingSize() {
        return pagingSize;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setPagingOffset(int pagingOffset) {
        this.pagingOffset = pagingOffset;
    }

    public void setPagingSize(int pagingSize) {
        this.pagingSize = pagingSize;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }
}
