/*
 * Parcelable model of one quarter and the apartment complexes in it, filled from JSON under the
 * names quarterId, quarterName and apartmentComplexes. getComplexListAsLocationList turns each
 * complex into its location form for callers. The Parcel constructor and writeToParcel must keep
 * the same order: id, name, then the typed list.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import com.jalvera.model.base.entity.ApartmentComplexByLocationResponseEntity;

public class ApartmentComplexByLocation implements Parcelable {

    public static final Creator<ApartmentComplexByLocation> CREATOR = new Creator<ApartmentComplexByLocation>() {
        @Override
        public ApartmentComplexByLocation createFromParcel(Parcel in) {
            return new ApartmentComplexByLocation(in);
        }

        @Override
        public ApartmentComplexByLocation[] newArray(int size) {
            return new ApartmentComplexByLocation[size];
        }
    };

    /**
     * Reads in write order: quarterId as a long, quarterName, then the list rebuilt with the
     * response entity's CREATOR.
     */
    public ApartmentComplexByLocation(Parcel in) {
        quarterId = in.readLong();
        quarterName = in.readString();
        apartmentComplexes = in.createTypedArrayList(ApartmentComplexByLocationResponseEntity.CREATOR);
    }

    /**
     * A primitive long, so it is 0 when the JSON has no quarterId.
     */
    @SerializedName("quarterId") private long quarterId;
    @SerializedName("quarterName") private String quarterName;
    @SerializedName("apartmentComplexes") private List<ApartmentComplexByLocationResponseEntity> apartmentComplexes;

    public List<ApartmentComplexByLocationResponseEntity> getApartmentComplexes() {
        return apartmentComplexes;
    }

    @NonNull
    public List<ApartmentComplexLocationEntity> getComplexListAsLocationList() {
        // When StringUtils.isEmpty reports the list empty, a fresh empty list is returned instead
        // of iterating.
        if (StringUtils.isEmpty(apartmentComplexes)) {
            return new ArrayList<>();
        }

        // A new list is built each call, so callers changing it do not affect apartmentComplexes;
        // order follows the source list, each entry converted by toLocationEntity.
        List<ApartmentComplexLocationEntity> apartmentComplexLocationEntities = new ArrayList<>();
        for (ApartmentComplexByLocationResponseEntity entity : apartmentComplexes) {
            apartmentComplexLocationEntities.add(entity.toLocationEntity());
        }

        return apartmentComplexLocationEntities;
    }

    public long getQuarterId() {
        return quarterId;
    }

    /**
     * For example quarterId 15 gives "15"; an unset id gives "0".
     */
    public String getQuarterIdAsString() {
        return String.valueOf(quarterId);
    }

    public String getQuarterName() {
        return quarterName;
    }

    public void setApartmentComplexes(List<ApartmentComplexByLocationResponseEntity> apartmentComplexes) {
        this.apartmentComplexes = apartmentComplexes;
    }

    public void setQuarterId(long quarterId) {
        this.quarterId = quarterId;
    }

    public void setQuarterName(String quarterName) {
        this.quarterName = quarterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.quarterId);
        dest.writeString(this.quarterName);
        // writeTypedList writes each element through its own writeToParcel, matching
        // createTypedArrayList on the read side.
        dest.writeTypedList(this.apartmentComplexes);
    }

}
