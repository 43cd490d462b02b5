/*
 * Holds a result record with brand, series, category, year-range and classified fields, mapped
 * from JSON by Gson through the SerializedName keys and parcelled by hand. The Parcel constructor
 * reads exactly the sequence writeToParcel writes. That sequence mixes types and does not follow
 * field declaration order, so any added field must go in at the same position on both sides. Only
 * hasResult, brandName, seriesName, bodyType and searchMetaLink have getters; the other nine
 * fields have no accessor in this class.
 */
package com.jalvera.model.publishing.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MilanoResult implements Parcelable {
    public static final Creator<MilanoResult> CREATOR = new Creator<MilanoResult>() {
        public MilanoResult createFromParcel(Parcel parcel) {
            return new MilanoResult(parcel);
        }

        public MilanoResult[] newArray(int i) {
            return new MilanoResult[i];
        }
    };
    @SerializedName("brandCategoryId")
    private int brandCategoryId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("bodyType")
    private String bodyType;
    @SerializedName("categoryLevel0")
    private int categoryLevel0;
    @SerializedName("categoryLevel1")
    private int categoryLevel1;
    @SerializedName("seriesCategoryId")
    private int seriesCategoryId;
    @SerializedName("minYear")
    private int minYear;
    @SerializedName("maxYear")
    private int maxYear;
    @SerializedName("hasResult")
    private boolean hasResult;
    /**
     * A boxed Long, so a missing JSON classifiedId stays null. writeValue and readValue carry a
     * type tag with the value, which keeps null distinct from zero across the parcel.
     */
    @SerializedName("classifiedId")
    private Long classifiedId;
    @SerializedName("seriesName")
    private String seriesName;
    @SerializedName("year")
    private int year;
    @SerializedName("seriesLogoPath")
    private String seriesLogoPath;
    @SerializedName("searchMetaLink")
    private String searchMetaLink;

    public MilanoResult() {
    }

    public int describeContents() {
        return 0;
    }

    public MilanoResult(Parcel parcel) {
        this.categoryLevel0 = parcel.readInt();
        this.classifiedId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.categoryLevel1 = parcel.readInt();
        this.brandCategoryId = parcel.readInt();
        this.seriesCategoryId = parcel.readInt();
        this.minYear = parcel.readInt();
        this.maxYear = parcel.readInt();
        // hasResult travels as a single byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        this.hasResult = parcel.readByte() != 0;
        this.brandName = parcel.readString();
        this.seriesName = parcel.readString();
        this.bodyType = parcel.readString();
        // year comes after bodyType and before seriesLogoPath in the parcel, apart from minYear
        // and maxYear, and must stay in this slot on both sides.
        this.year = parcel.readInt();
        this.seriesLogoPath = parcel.readString();
        this.searchMetaLink = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.categoryLevel0);
        parcel.writeValue(this.classifiedId);
        parcel.writeInt(this.categoryLevel1);
        parcel.writeInt(this.brandCategoryId);
        parcel.writeInt(this.seriesCategoryId);
        parcel.writeInt(this.minYear);
        parcel.writeInt(this.maxYear);
        parcel.writeByte(this.hasResult ? (byte) 1 : 0);
        parcel.writeString(this.brandName);
        parcel.writeString(this.seriesName);
        parcel.writeString(this.bodyType);
        parcel.writeInt(this.year);
        parcel.writeString(this.seriesLogoPath);
        parcel.writeString(this.searchMetaLink);
    }

    public boolean isHasResult() {
        return this.hasResult;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getSeriesName() {
        return this.seriesName;
    }

    public String getBodyType() {
        return this.bodyType;
    }

    public String getSearchMetaLink() {
        return this.searchMetaLink;
    }
}
