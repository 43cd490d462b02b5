/*
 * Holds one point of interest as Gson reads it from JSON: name, address, category and sub-category
 * data, location ids, rank, a nested LocationData and a GeoPoint position. It extends Entity and
 * overrides its parceling methods. writeToParcel flattens the fields, and CREATOR rebuilds them
 * through the private Parcel constructor, which must read in the same order. Nullable Longs travel
 * as a presence byte plus a long. The two nested objects travel through writeParcelable and
 * readParcelable, so each is rebuilt by its own CREATOR. POISummary copies the id, name, address,
 * position and category out of an instance through the getters.
 */
package com.jalvera.arch.model.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.arch.model.GeoPoint;

/**
 * POI model class. POIs represent map point information in this app.
 */
public final class POIDataItem extends Entity {

    /**
     * Gson fills each field from the JSON key in its annotation, so it is the key, not the field
     * name, that must match the payload. For instance, the key poiLocation fills mGeoPoint, which
     * getPoiLocation returns.
     */
    @SerializedName("address")
    private String mAddress;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("categoryId")
    private Long mCategoryId;
    @SerializedName("categoryName")
    private String mCategoryName;
    @SerializedName("cityId")
    private Long mCityId;
    @SerializedName("countryId")
    private Long mCountryId;
    @SerializedName("districtId")
    private Long mDistrictId;
    /**
     * Boxed like the other ids, so it can be null. POISummary unboxes it into a primitive, which
     * throws NullPointerException when it is null.
     */
    @SerializedName("id")
    private Long id;

    /**
     * This nested object is parceled with writeParcelable, which records its class so that
     * readParcelable can find LocationData.CREATOR.
     */
    @SerializedName("locationData")
    private LocationData mLocationData;
    @SerializedName("name")
    private String name;
    @SerializedName("poiLocation")
    private GeoPoint mGeoPoint;
    @SerializedName("quarterId")
    private Long mQuarterId;
    @SerializedName("rank")
    private Long mRank;
    @SerializedName("subCategoryId")
    private Long mSubCategoryId;
    @SerializedName("subCategoryName")
    private String mSubCategoryName;
    @SerializedName("townId")
    private Long mTownId;

    /**
     * Accessors return the stored references unchanged, and boxed values may be null.
     */
    public String getAddress() {
        return mAddress;
    }

    public String getCategory() {
        return mCategory;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public Long getCityId() {
        return mCityId;
    }

    public Long getCountryId() {
        return mCountryId;
    }

    public Long getDistrictId() {
        return mDistrictId;
    }

    public Long getId() {
        return id;
    }

    public LocationData getLocationData() {
        return mLocationData;
    }

    public String getName() {
        return name;
    }

    public GeoPoint getPoiLocation() {
        return mGeoPoint;
    }

    public Long getQuarterId() {
        return mQuarterId;
    }

    public Long getRank() {
        return mRank;
    }

    public Long getSubCategoryId() {
        return mSubCategoryId;
    }

    public String getSubCategoryName() {
        return mSubCategoryName;
    }

    public Long getTownId() {
        return mTownId;
    }

    /**
     * Setters store the argument as given, null included, with no validation.
     */
    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setCategoryId(Long mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public void setCategoryName(String mCategoryName) {
        this.mCategoryName = mCategoryName;
    }

    public void setCityId(Long mCityId) {
        this.mCityId = mCityId;
    }

    public void setCountryId(Long mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setDistrictId(Long mDistrictId) {
        this.mDistrictId = mDistrictId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocationData(LocationData mLocationData) {
        this.mLocationData = mLocationData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiLocation(GeoPoint mGeoPoint) {
        this.mGeoPoint = mGeoPoint;
    }

    public void setQuarterId(Long mQuarterId) {
        this.mQuarterId = mQuarterId;
    }

    public void setRank(Long mRank) {
        this.mRank = mRank;
    }

    public void setSubCategoryId(Long mSubCategoryId) {
        this.mSubCategoryId = mSubCategoryId;
    }

    public void setSubCategoryName(String mSubCategoryName) {
        this.mSubCategoryName = mSubCategoryName;
    }

    public void setTownId(Long mTownId) {
        this.mTownId = mTownId;
    }

    /**
     * This is the public static CREATOR that Android uses to rebuild instances; it calls the
     * private Parcel constructor.
     */
    public static final Creator<POIDataItem> CREATOR = new Creator<POIDataItem>() {
        @Override
        public POIDataItem createFromParcel(Parcel parcel) {
            return new POIDataItem(parcel);
        }

        @Override
        public POIDataItem[] newArray(int size) {
            return new POIDataItem[size];
        }
    };

    /**
     * Writes fields in the order the private Parcel constructor reads them. flags is passed on to
     * the two nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mAddress);
        parcel.writeString(this.mCategory);
        // A byte of 0 marks a null Long, with nothing written after it. A byte of 1 is followed by
        // the value; for example, mCategoryId = 7 writes byte 1 then long 7.
        if (this.mCategoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCategoryId);
        }
        parcel.writeString(this.mCategoryName);
        if (this.mCityId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCityId);
        }
        if (this.mCountryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mCountryId);
        }
        if (this.mDistrictId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mDistrictId);
        }
        // The id uses the same presence-byte form, so a null id survives the round trip here even
        // though POISummary cannot accept it.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id);
        }
        // writeParcelable writes a null marker when the object is null, and readParcelable then
        // returns null, so a missing LocationData or GeoPoint comes back as null.
        parcel.writeParcelable(this.mLocationData, flags);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.mGeoPoint, flags);
        if (this.mQuarterId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mQuarterId);
        }
        if (this.mRank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mRank);
        }
        if (this.mSubCategoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mSubCategoryId);
        }
        parcel.writeString(this.mSubCategoryName);
        if (this.mTownId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.mTownId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel parcel) {

    }

    /**
     * The public no-arg constructor leaves every field null. Gson and other callers fill the item
     * afterwards.
     */
    public POIDataItem() {

    }

    /**
     * Reads in exactly the writeToParcel order, so adding or moving a field means changing both
     * methods together.
     */
    private POIDataItem(Parcel parcel) {
        this.mAddress = parcel.readString();
        this.mCategory = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mCategoryId = null;
        } else {
            this.mCategoryId = parcel.readLong();
        }
        this.mCategoryName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mCityId = null;
        } else {
            this.mCityId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mCountryId = null;
        } else {
            this.mCountryId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mDistrictId = null;
        } else {
            this.mDistrictId = parcel.readLong();
        }
        // The id block comes after the district block and before the nested LocationData, matching
        // the writer.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = parcel.readLong();
        }
        // The class loaders let readParcelable resolve the class names that writeParcelable
        // recorded for the nested objects.
        this.mLocationData = parcel.readParcelable(LocationData.class.getClassLoader());
        this.name = parcel.readString();
        this.mGeoPoint = parcel.readParcelable(GeoPoint.class.getClassLoader());
        if (parcel.readByte() == 0) {
            this.mQuarterId = null;
        } else {
            this.mQuarterId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mRank = null;
        } else {
            this.mRank = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.mSubCategoryId = null;
        } else {
            this.mSubCategoryId = parcel.readLong();
        }
        this.mSubCategoryName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.mTownId = null;
        } else {
            this.mTownId = parcel.readLong();
        }
    }
}
