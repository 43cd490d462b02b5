/*
 * Holds location fields for one point: ids, names and ranks for country, city, town, district,
 * quarter and region, plus apartment-complex, parent-region, status, id and ukey strings. Gson
 * fills them from the JSON keys named in the annotations, and the getters and setters only read
 * and replace single fields. The same object can be flattened into an Android Parcel by
 * writeToParcel and rebuilt through CREATOR, which calls the Parcel constructor. Writer and reader
 * share one fixed field order and one encoding: Strings go through writeString and readString,
 * while each nullable Long is sent as a presence byte followed by the long only when present. Any
 * field added, removed or reordered must change both methods in step, or every later read lands on
 * the wrong bytes.
 */
package com.jalvera.arch.model.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Location details of a POI: country, city, town, district, quarter, region and apartment complex.
 */
public class LocationData implements Parcelable {

    /**
     * Gson maps the JSON key in each annotation to the field below it. A field can therefore be
     * renamed freely, but changing the quoted key changes which JSON property fills it. Keys
     * absent from the payload leave the field null.
     */
    @SerializedName("apartmentComplexId")
    private String mApartmentComplexId;
    @SerializedName("apartmentComplexName")
    private String mApartmentComplexName;
    /**
     * Ids and ranks for city, country, district, quarter and town are boxed Long so that a missing
     * value can stay null. writeToParcel and the Parcel constructor carry that null across with a
     * presence byte.
     */
    @SerializedName("cityId")
    private Long mCityId;
    /**
     * cityName, quarterName and townName have no m prefix, unlike the other fields, but they are
     * parceled exactly like the other Strings.
     */
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityRank")
    private Long mCityRank;

    @SerializedName("countryId")
    private Long mCountryId;
    @SerializedName("countryName")
    private String mCountryName;
    @SerializedName("countryRank")
    private Long mCountryRank;

    @SerializedName("districtId")
    private Long mDistrictId;
    @SerializedName("districtName")
    private String mDistrictName;
    @SerializedName("districtRank")
    private Long mDistrictRank;

    @SerializedName("id")
    private String mId;

    @SerializedName("parentRegionId")
    private String mParentRegionId;
    @SerializedName("parentRegionName")
    private String mParentRegionName;

    @SerializedName("quarterId")
    private Long mQuarterId;
    @SerializedName("quarterName")
    private String quarterName;
    @SerializedName("quarterRank")
    private Long mQuarterRank;

    @SerializedName("regionId")
    private String mRegionId;
    @SerializedName("regionName")
    private String mRegionName;
    /**
     * Unlike the other ranks this one is a String, so it is parceled with writeString and
     * readString rather than a presence byte and a long. Changing its type means changing both
     * parcel methods as well as its getter and setter.
     */
    @SerializedName("regionRank")
    private String mRegionRank;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("townId")
    private Long mTownId;
    @SerializedName("townName")
    private String townName;
    @SerializedName("townRank")
    private Long mTownRank;

    @SerializedName("ukey")
    private String mUkey;

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading fields in exactly the
     * order they were written. Nothing is checked, so data written in another order is read into
     * the wrong fields.
     */
    public LocationData(Parcel parcel) {
        this.mApartmentComplexId = parcel.readString();
        this.mApartmentComplexName = parcel.readString();
        // A byte of 0 means the Long was null and no long follows, and any other byte means a long
        // follows. For example, mCityId = 42 was written as byte 1 then long 42, so this branch
        // reads 42. For null only the 0 byte was written, and reading a long here would consume
        // the next field's bytes instead.
        if (parcel.readByte() == 0) {
            this.mCityId = null;
        } else {
            this.mCityId = parcel.readLong();
        }
        this.cityName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mCityRank = null;
        } else {
            this.mCityRank = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mCountryId = null;
        } else {
            this.mCountryId = parcel.readLong();
        }
        this.mCountryName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mCountryRank = null;
        } else {
            this.mCountryRank = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mDistrictId = null;
        } else {
            this.mDistrictId = parcel.readLong();
        }
        this.mDistrictName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mDistrictRank = null;
        } else {
            this.mDistrictRank = parcel.readLong();
        }
        // These three Strings sit between the district and quarter blocks in both methods.
        // readString returns null wherever null was written.
        this.mId = parcel.readString();
        this.mParentRegionId = parcel.readString();
        this.mParentRegionName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mQuarterId = null;
        } else {
            this.mQuarterId = parcel.readLong();
        }
        this.quarterName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mQuarterRank = null;
        } else {
            this.mQuarterRank = parcel.readLong();
        }
        this.mRegionId = parcel.readString();
        this.mRegionName = parcel.readString();
        this.mRegionRank = parcel.readString();
        this.mStatus = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mTownId = null;
        } else {
            this.mTownId = parcel.readLong();
        }
        this.townName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mTownRank = null;
        } else {
            this.mTownRank = parcel.readLong();
        }
        // mUkey is the last value in the Parcel, so any field appended after it must also be
        // written last in writeToParcel.
        this.mUkey = parcel.readString();
    }

    /**
     * Accessors return the stored values with no copying or defaulting. Boxed ids and ranks may be
     * null, so a caller unboxing them to long must check first.
     */
    public String getCityName() {
        return cityName;
    }

    public String getQuarterName() {
        return quarterName;
    }

    public String getTownName() {
        return townName;
    }

    public String getmApartmentComplexId() {
        return mApartmentComplexId;
    }

    public String getmApartmentComplexName() {
        return mApartmentComplexName;
    }

    public Long getmCityId() {
        return mCityId;
    }

    public Long getmCityRank() {
        return mCityRank;
    }

    public Long getmCountryId() {
        return mCountryId;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public Long getmCountryRank() {
        return mCountryRank;
    }

    public Long getmDistrictId() {
        return mDistrictId;
    }

    public String getmDistrictName() {
        return mDistrictName;
    }

    public Long getmDistrictRank() {
        return mDistrictRank;
    }

    public String getmId() {
        return mId;
    }

    public String getmParentRegionId() {
        return mParentRegionId;
    }

    public String getmParentRegionName() {
        return mParentRegionName;
    }

    public Long getmQuarterId() {
        return mQuarterId;
    }

    public Long getmQuarterRank() {
        return mQuarterRank;
    }

    public String getmRegionId() {
        return mRegionId;
    }

    public String getmRegionName() {
        return mRegionName;
    }

    public String getmRegionRank() {
        return mRegionRank;
    }

    public String getmStatus() {
        return mStatus;
    }

    public Long getmTownId() {
        return mTownId;
    }

    public Long getmTownRank() {
        return mTownRank;
    }

    public String getmUkey() {
        return mUkey;
    }

    /**
     * Each setter replaces one field with no validation. Null is accepted for every field and is
     * parceled as null.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setQuarterName(String quarterName) {
        this.quarterName = quarterName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setmApartmentComplexId(String mApartmentComplexId) {
        this.mApartmentComplexId = mApartmentComplexId;
    }

    public void setmApartmentComplexName(String mApartmentComplexName) {
        this.mApartmentComplexName = mApartmentComplexName;
    }

    public void setmCityId(Long mCityId) {
        this.mCityId = mCityId;
    }

    public void setmCityRank(Long mCityRank) {
        this.mCityRank = mCityRank;
    }

    public void setmCountryId(Long mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public void setmCountryRank(Long mCountryRank) {
        this.mCountryRank = mCountryRank;
    }

    public void setmDistrictId(Long mDistrictId) {
        this.mDistrictId = mDistrictId;
    }

    public void setmDistrictName(String mDistrictName) {
        this.mDistrictName = mDistrictName;
    }

    public void setmDistrictRank(Long mDistrictRank) {
        this.mDistrictRank = mDistrictRank;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmParentRegionId(String mParentRegionId) {
        this.mParentRegionId = mParentRegionId;
    }

    public void setmParentRegionName(String mParentRegionName) {
        this.mParentRegionName = mParentRegionName;
    }

    public void setmQuarterId(Long mQuarterId) {
        this.mQuarterId = mQuarterId;
    }

    public void setmQuarterRank(Long mQuarterRank) {
        this.mQuarterRank = mQuarterRank;
    }

    public void setmRegionId(String mRegionId) {
        this.mRegionId = mRegionId;
    }

    public void setmRegionName(String mRegionName) {
        this.mRegionName = mRegionName;
    }

    public void setmRegionRank(String mRegionRank) {
        this.mRegionRank = mRegionRank;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setmTownId(Long mTownId) {
        this.mTownId = mTownId;
    }

    public void setmTownRank(Long mTownRank) {
        this.mTownRank = mTownRank;
    }

    public void setmUkey(String mUkey) {
        this.mUkey = mUkey;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, for example when
     * POIDataItem reads its nested LocationData with readParcelable. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel parcel) {
            return new LocationData(parcel);
        }

        @Override
        public LocationData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new LocationData[size];
        }
    };

    /**
     * Writes every field in the order the Parcel constructor reads them. flags is unused because
     * no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mApartmentComplexId);
        parcel.writeString(this.mApartmentComplexName);
        // Each nullable Long becomes a presence byte: 0 for null, or 1 followed by writeLong.
        // Unboxing inside writeLong is only reached on the non-null branch, so a null field cannot
        // throw NullPointerException here.
        if (this.mCityId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCityId);
        }
        parcel.writeString(this.cityName);
        if (this.mCityRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCityRank);
        }
        if (this.mCountryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCountryId);
        }
        parcel.writeString(this.mCountryName);
        if (this.mCountryRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCountryRank);
        }
        if (this.mDistrictId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mDistrictId);
        }
        parcel.writeString(this.mDistrictName);
        if (this.mDistrictRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mDistrictRank);
        }
        parcel.writeString(this.mId);
        parcel.writeString(this.mParentRegionId);
        parcel.writeString(this.mParentRegionName);
        if (this.mQuarterId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mQuarterId);
        }
        parcel.writeString(this.quarterName);
        if (this.mQuarterRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mQuarterRank);
        }
        // The region strings and status follow the quarter rank, and the town block comes after
        // them; the constructor mirrors this order.
        parcel.writeString(this.mRegionId);
        parcel.writeString(this.mRegionName);
        parcel.writeString(this.mRegionRank);
        parcel.writeString(this.mStatus);
        if (this.mTownId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mTownId);
        }
        parcel.writeString(this.townName);
        if (this.mTownRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mTownRank);
        }
        parcel.writeString(this.mUkey);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
