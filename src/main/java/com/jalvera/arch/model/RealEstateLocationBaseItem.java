/*
 * Describes one location level as Gson reads it: id, display and sort order, name, status, tag and
 * an optional RealEstateLocationItemDetail. It has only getters, and the int fields stay 0 when
 * the JSON omits them.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class RealEstateLocationBaseItem {

    @SerializedName("detail")
    private RealEstateLocationItemDetail detail;

    @SerializedName("displayOrder")
    private int displayOrder;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("status")
    private String status;

    @SerializedName("tag")
    private String tag;

    public RealEstateLocationItemDetail getDetail() {
        return detail;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

}
