/*
 * Holds six lists of integers that Gson reads from snake_case keys such as residence_type and
 * heating_type, and carries them between components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the lists in the same order: residence age, residence type, floor status,
 * heating type, rooms, workplace type. A field may be null after Gson parsing or a setter call,
 * but the Parcel constructor always gives every field a list.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SegmentAvailability implements Parcelable {

    @SerializedName("residence_age")
    private List<Integer> residenceAge;

    @SerializedName("residence_type")
    private List<Integer> residenceType;

    @SerializedName("floor_status")
    private List<Integer> floorStatus;

    @SerializedName("heating_type")
    private List<Integer> heatingType;

    @SerializedName("number_of_rooms")
    private List<Integer> numberOfRooms;

    @SerializedName("workplace_type")
    private List<Integer> workplaceType;

    /**
     * All lists start null, so a key missing from the JSON leaves its getter returning null rather
     * than an empty list.
     */
    public SegmentAvailability() {
        this.residenceAge = null;
        this.residenceType = null;
        this.floorStatus = null;
        this.heatingType = null;
        this.numberOfRooms = null;
        this.workplaceType = null;
    }

    public List<Integer> getFloorStatus() {
        return floorStatus;
    }

    public List<Integer> getHeatingType() {
        return heatingType;
    }

    public List<Integer> getNumberOfRooms() {
        return numberOfRooms;
    }

    public List<Integer> getResidenceAge() {
        return residenceAge;
    }

    public List<Integer> getResidenceType() {
        return residenceType;
    }

    public List<Integer> getWorkplaceType() {
        return workplaceType;
    }

    public void setFloorStatus(List<Integer> floorStatus) {
        this.floorStatus = floorStatus;
    }

    public void setHeatingType(List<Integer> heatingType) {
        this.heatingType = heatingType;
    }

    public void setNumberOfRooms(List<Integer> numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setResidenceAge(List<Integer> residenceAge) {
        this.residenceAge = residenceAge;
    }

    public void setResidenceType(List<Integer> residenceType) {
        this.residenceType = residenceType;
    }

    public void setWorkplaceType(List<Integer> workplaceType) {
        this.workplaceType = workplaceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. It must match the reads in SegmentAvailability(Parcel)
        // one for one, or lists land in the wrong fields.
        dest.writeList(residenceAge);
        dest.writeList(residenceType);
        dest.writeList(floorStatus);
        dest.writeList(heatingType);
        dest.writeList(numberOfRooms);
        dest.writeList(workplaceType);
    }

    /**
     * Delegates to the Parcel constructor, so unparceling reads the fields in writeToParcel's
     * order.
     */
    public static final Parcelable.Creator<SegmentAvailability> CREATOR = new Parcelable.Creator<SegmentAvailability>() {
        public SegmentAvailability createFromParcel(Parcel in) {
            return new SegmentAvailability(in);
        }

        public SegmentAvailability[] newArray(int size) {
            return new SegmentAvailability[size];
        }
    };

    /**
     * Each field gets a new ArrayList before readList appends into it. After unparceling no field
     * is null, even one that was null when it was written.
     */
    public SegmentAvailability(Parcel in) {
        this.residenceAge = new ArrayList<>();
        in.readList(this.residenceAge, Integer.class.getClassLoader());

        this.residenceType = new ArrayList<>();
        in.readList(this.residenceType, Integer.class.getClassLoader());

        this.floorStatus = new ArrayList<>();
        in.readList(this.floorStatus, Integer.class.getClassLoader());

        this.heatingType = new ArrayList<>();
        in.readList(this.heatingType, Integer.class.getClassLoader());

        this.numberOfRooms = new ArrayList<>();
        in.readList(this.numberOfRooms, Integer.class.getClassLoader());

        this.workplaceType = new ArrayList<>();
        in.readList(this.workplaceType, Integer.class.getClassLoader());
    }

}
