/*
 * Holds district selection state: an insertion-ordered map of districts with quarters, plus a list
 * of quarters and a list of multi-districts. writeToParcel sends the map as a Serializable and
 * then the two lists, and the Parcel constructor reads them back in that same order. The three
 * write steps and the three read steps must stay aligned.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.jalvera.model.location.district.response.MultiDistrictsResponse;
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse;
import com.jalvera.model.location.quarter.QuarterResponse;

import unnamed.ParcelHelper;

public class DistrictSelectionObject implements Parcelable {
    /**
     * Starts empty, but the Parcel constructor replaces it with whatever map was serialized.
     */
    public LinkedHashMap<String,MultiDistrictsWithQuartersResponse > multiDistrictsWithQuarters = new LinkedHashMap<>();
    /**
     * Stays null until assigned; the no-arg constructor leaves both lists unset.
     */
    public ArrayList<QuarterResponse> quarters ;
    public  ArrayList<MultiDistrictsResponse> multiDistricts ;

    public LinkedHashMap<String, MultiDistrictsWithQuartersResponse> getMultiDistrictsWithQuarters() {
        return multiDistrictsWithQuarters;
    }

    public DistrictSelectionObject() {
    }

    public DistrictSelectionObject(Parcel in) {
        multiDistrictsWithQuarters = (LinkedHashMap) in.readSerializable();
        quarters = ParcelHelper.readArrayList(in);
        multiDistricts= ParcelHelper.readArrayList(in);
    }

    public static final Creator<DistrictSelectionObject> CREATOR = new Creator<DistrictSelectionObject>() {
        @Override
        public DistrictSelectionObject createFromParcel(Parcel in) {
            return new DistrictSelectionObject(in);
        }

        @Override
        public DistrictSelectionObject[] newArray(int size) {
            return new DistrictSelectionObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Java serialization of the map needs every key and value to be serializable, or
        // writeSerializable fails.
        parcel.writeSerializable(multiDistrictsWithQuarters);
        parcel.writeList(quarters);
        parcel.writeList(multiDistricts);
    }

}
