/*
 * Wraps the list of DepositVehicleExperience entries that Gson reads from the
 * "vehicleExperienceServices" key, so the list can be passed between components as a Parcelable.
 * Each element is written and read through its own Parcelable code and
 * DepositVehicleExperience.CREATOR.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.deposit.base.entity.DepositVehicleExperience;

import java.util.List;

public class ClassifiedDetailVehicleExperience implements Parcelable {

  @SerializedName("vehicleExperienceServices")
  private List<DepositVehicleExperience> depositVehicleExperiences;

  public List<DepositVehicleExperience> getDepositVehicleExperiences() {
    return depositVehicleExperiences;
  }

  public void setDepositVehicleExperiences(List<DepositVehicleExperience> depositVehicleExperiences) {
    this.depositVehicleExperiences = depositVehicleExperiences;
  }

  /*
  Parcelable
   */

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList writes a null marker for a null list and calls each element's writeToParcel
    // otherwise.
    dest.writeTypedList(depositVehicleExperiences);
  }

  public ClassifiedDetailVehicleExperience(Parcel in) {
    // createTypedArrayList returns null when a null list was written, so a missing list stays null
    // rather than becoming empty. It needs DepositVehicleExperience.CREATOR to rebuild each
    // element.
    this.depositVehicleExperiences = in.createTypedArrayList(DepositVehicleExperience.CREATOR);
  }

  public static final Parcelable.Creator<ClassifiedDetailVehicleExperience> CREATOR = new Parcelable.Creator<ClassifiedDetailVehicleExperience>() {
    @Override
    public ClassifiedDetailVehicleExperience createFromParcel(Parcel source) {
      return new ClassifiedDetailVehicleExperience(source);
    }

    @Override
    public ClassifiedDetailVehicleExperience[] newArray(int size) {
      return new ClassifiedDetailVehicleExperience[size];
    }
  };
}
