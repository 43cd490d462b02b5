/*
 * Carries a list of vehicle experience entries with an intro title, message and popup flag, filled
 * by Gson from differently named JSON keys and passed between Android components as a Parcelable.
 * It also serves as a ClassifiedToolTip of type VEHICLE_DAMAGE. writeToParcel and the Parcel
 * constructor must read and write the same four values in the same order.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.base.entity.VehicleExperience;

public class ClassifiedDetailVehicleExperience implements Parcelable, ClassifiedToolTip {

    /**
     * Rebuilds instances through the Parcel constructor; Android needs this static field to
     * unparcel the class.
     */
    public static final Creator<ClassifiedDetailVehicleExperience> CREATOR = new Creator<ClassifiedDetailVehicleExperience>() {
        @Override
        public ClassifiedDetailVehicleExperience createFromParcel(Parcel in) {
            return new ClassifiedDetailVehicleExperience(in);
        }

        @Override
        public ClassifiedDetailVehicleExperience[] newArray(int size) {
            return new ClassifiedDetailVehicleExperience[size];
        }
    };
    /**
     * JSON key vehicleExperienceServices fills vehicleExperiences, so renaming the field does not
     * affect parsing but changing the annotation does.
     */
    @SerializedName("vehicleExperienceServices")
    private List<VehicleExperience> vehicleExperiences;
    @SerializedName("introductionHeader")
    private String introductionTitle;
    @SerializedName("introductionText")
    private String introductionMessage;

    @Override
    public String getIntroductionMessage() {
        return introductionMessage;
    }

    @Override
    public String getIntroductionTitle() {
        return introductionTitle;
    }

    @Override
    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    /**
     * ANDs the new value into the flag, so it can only switch the popup off: true then
     * setEnabled(false) gives false, and a later setEnabled(true) still gives false. Only
     * setPopupEnabled turns it back on.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.popupEnabled = this.popupEnabled && enabled;
    }

    @Override
    public TooltipType getTooltipType() {
        return TooltipType.VEHICLE_DAMAGE;
    }

    /**
     * Declared after the methods that use it; Gson binds it from "popupEnabled" regardless of
     * position.
     */
    @SerializedName("popupEnabled")
    private boolean popupEnabled;


    public List<VehicleExperience> getVehicleExperiences() {
        return vehicleExperiences;
    }

    public void setIntroductionMessage(String introductionMessage) {
        this.introductionMessage = introductionMessage;
    }

    public void setIntroductionTitle(String introductionTitle) {
        this.introductionTitle = introductionTitle;
    }

    public void setPopupEnabled(boolean popupEnabled) {
        this.popupEnabled = popupEnabled;
    }

    public void setVehicleExperiences(List<VehicleExperience> vehicleExperiences) {
        this.vehicleExperiences = vehicleExperiences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is list, title, message, then one byte for the flag; the Parcel constructor reads in
     * exactly this order, so inserting a field in one place alone misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(vehicleExperiences);
        dest.writeString(introductionTitle);
        dest.writeString(introductionMessage);
        dest.writeByte(popupEnabled ? (byte) 1 : (byte) 0);
    }

    public ClassifiedDetailVehicleExperience() {
    }

    public ClassifiedDetailVehicleExperience(Parcel in) {
        // Builds the list with VehicleExperience.CREATOR to match writeTypedList.
        vehicleExperiences = in.createTypedArrayList(VehicleExperience.CREATOR);
        introductionTitle = in.readString();
        introductionMessage = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        popupEnabled = in.readByte() != 0;
    }


}
