/*
 * LocationData is a location record that Gson fills by the JSON key names in its annotations and
 * that Android passes between components as a Parcelable. The parcel constructor and writeToParcel
 * form one wire format: they read and write the same 25 values in the same order, which is the
 * primary constructor's parameter order. CREATOR rebuilds instances by handing a parcel to that
 * constructor. Only cityName, quarterName and townName are public and mutable; every other field
 * is private and, in this file, read only by writeToParcel.
 */
package com.jalvera.model.poibrowsing.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The rank fields are nullable Longs, except regionRank, which is a String. That difference
 * decides how each rank is written to and read from a parcel.
 */
data class LocationData(
    @SerializedName("apartmentComplexId")
    private val mApartmentComplexId: String?,
    @SerializedName("apartmentComplexName")
    private val mApartmentComplexName: String?,
    @SerializedName("cityId")
    private val mCityId: Long? = null,
    @SerializedName("cityName")
    var cityName: String?,
    @SerializedName("cityRank")
    private val mCityRank: Long? = null,
    @SerializedName("countryId")
    private val mCountryId: Long? = null,
    @SerializedName("countryName")
    private val mCountryName: String?,
    @SerializedName("countryRank")
    private val mCountryRank: Long? = null,
    @SerializedName("districtId")
    private val mDistrictId: Long? = null,
    @SerializedName("districtName")
    private val mDistrictName: String?,
    @SerializedName("districtRank")
    private val mDistrictRank: Long? = null,
    @SerializedName("id")
    private val mId: String?,
    @SerializedName("parentRegionId")
    private val mParentRegionId: String?,
    @SerializedName("parentRegionName")
    private val mParentRegionName: String?,
    @SerializedName("quarterId")
    private val mQuarterId: Long? = null,
    @SerializedName("quarterName")
    var quarterName: String?,
    @SerializedName("quarterRank")
    private val mQuarterRank: Long? = null,
    @SerializedName("regionId")
    private val mRegionId: String?,
    @SerializedName("regionName")
    private val mRegionName: String?,
    @SerializedName("regionRank")
    private val mRegionRank: String?,
    @SerializedName("status")
    private val mStatus: String?,
    @SerializedName("townId")
    private val mTownId: Long? = null,
    @SerializedName("townName")
    var townName: String?,
    @SerializedName("townRank")
    private val mTownRank: Long? = null,
    @SerializedName("ukey")
    private val mUkey: String?) : Parcelable {
    // Nullable longs are stored as a presence byte followed by the value when present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString()) {
    }

    // Each String is written as is. Each nullable Long is written as a presence byte, followed by
    // the value only when the byte is 1. For example, a null mCityId writes only a 0 byte, and the
    // reader sees 0 and returns null without reading a long. An mCityId of 42 writes 1 and then
    // 42. Adding, removing or reordering a field here without making the same change in the parcel
    // constructor shifts every later read. The flags argument is not used.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mApartmentComplexId)
        dest.writeString(mApartmentComplexName)
        if (mCityId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mCityId)
        }
        // cityName sits between mCityId and mCityRank because that is its parameter position. The
        // public vars are written wherever their parameters fall, not grouped together.
        dest.writeString(cityName)
        if (mCityRank == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mCityRank)
        }
        if (mCountryId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mCountryId)
        }
        dest.writeString(mCountryName)
        if (mCountryRank == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mCountryRank)
        }
        if (mDistrictId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mDistrictId)
        }
        dest.writeString(mDistrictName)
        if (mDistrictRank == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mDistrictRank)
        }
        dest.writeString(mId)
        dest.writeString(mParentRegionId)
        dest.writeString(mParentRegionName)
        if (mQuarterId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mQuarterId)
        }
        dest.writeString(quarterName)
        if (mQuarterRank == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mQuarterRank)
        }
        dest.writeString(mRegionId)
        dest.writeString(mRegionName)
        // mRegionRank is a String, so it has no presence byte, unlike the Long ranks around it.
        // writeString carries its null itself.
        dest.writeString(mRegionRank)
        dest.writeString(mStatus)
        if (mTownId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mTownId)
        }
        dest.writeString(townName)
        if (mTownRank == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(mTownRank)
        }
        dest.writeString(mUkey)
    }

    // Returning 0 declares that no file descriptors are among the written values.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR. A companion object with that
    // name provides it, so the name must stay as it is.
    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData? {
            return LocationData(parcel)
        }

        /**
         * The returned array holds only nulls. The caller fills the slots, for example with
         * createFromParcel results.
         */
        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }

}
