/*
 * Describes a real estate choice by a list of locations, a rent or sale choice and a residence
 * type. It is read from JSON via Gson names and passed through Android Parcels. CREATOR builds
 * instances with the Parcel constructor rather than an empty instance plus readFromParcel. Both
 * reading paths and writeToParcel keep the order: locations, rentSaleChoiceType, residenceType.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.model.location.entity.Location;

import java.util.List;

import unnamed.ParcelHelper;

public class RealEstateIndexInfo extends Entity {

  public static final Parcelable.Creator<RealEstateIndexInfo> CREATOR = new Parcelable.Creator<RealEstateIndexInfo>() {
    public RealEstateIndexInfo createFromParcel(Parcel parcel) {
      return new RealEstateIndexInfo(parcel);
    }

    public RealEstateIndexInfo[] newArray(int size) {
      return new RealEstateIndexInfo[size];
    }
  };

  @SerializedName("locations") private List<Location> realEstateLocations;
  @SerializedName("rentSaleChoiceType") private String rentSaleChoiceType;
  @SerializedName("residenceType") private String residenceType;

  public RealEstateIndexInfo(Parcel parcel) {
    // createTypedArrayList rebuilds each Location with Location.CREATOR from the list that
    // writeTypedList wrote. A null list written there comes back as null.
    realEstateLocations = parcel.createTypedArrayList(Location.CREATOR);
    rentSaleChoiceType = parcel.readString();
    residenceType = parcel.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  public List<Location> getRealEstateLocations() {
    return realEstateLocations;
  }

  public String getRentSaleChoiceType() {
    return rentSaleChoiceType;
  }

  public String getResidenceType() {
    return residenceType;
  }

  @Override public void readFromParcel(Parcel parcel) {
    // The two strings follow the locations list here too, at the same positions as in the
    // constructor and writeToParcel.
    realEstateLocations = ParcelHelper.f(parcel);
    rentSaleChoiceType = parcel.readString();
    residenceType = parcel.readString();
  }

  public void setRealEstateLocations(List<Location> locations) {
    realEstateLocations = locations;
  }

  public void setRentSaleChoiceType(String choiceType) {
    rentSaleChoiceType = choiceType;
  }

  public void setResidenceType(String type) {
    residenceType = type;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeTypedList(realEstateLocations);
    parcel.writeString(rentSaleChoiceType);
    parcel.writeString(residenceType);
  }
}
