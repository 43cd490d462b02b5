/*
 * Describes one damage part by label and name, with a nested ExpertiseDamagePartMap read from the
 * "mapValues" key, and moves between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the same three values in the same order.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertiseDamagePart implements Parcelable {

    /**
     * Android uses this static field to rebuild parts from a Parcel through the public Parcel
     * constructor.
     */
    public static final Creator<ExpertiseDamagePart> CREATOR = new Creator<ExpertiseDamagePart>() {
        @Override
        public ExpertiseDamagePart createFromParcel(Parcel in) {
            return new ExpertiseDamagePart(in);
        }

        @Override
        public ExpertiseDamagePart[] newArray(int size) {
            return new ExpertiseDamagePart[size];
        }
    };
    @SerializedName("label")
    private String label;

    @SerializedName("name")
    private String name;

    /**
     * JSON key mapValues fills this field, so parsing depends on the annotation, not the field
     * name.
     */
    @SerializedName("mapValues")
    private ExpertiseDamagePartMap expertiseDamagePartMap;

    /**
     * The only constructor takes a Parcel. The nested map is read with its own class loader, so
     * the reader can find ExpertiseDamagePartMap's creator.
     */
    public ExpertiseDamagePart(Parcel in) {
        this.label = in.readString();
        this.name = in.readString();
        this.expertiseDamagePartMap = in.readParcelable(ExpertiseDamagePartMap.class.getClassLoader());
    }

    public ExpertiseDamagePartMap getExpertiseDamagePartMap() {
        return expertiseDamagePartMap;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setExpertiseDamagePartMap(ExpertiseDamagePartMap expertiseDamagePartMap) {
        this.expertiseDamagePartMap = expertiseDamagePartMap;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(name);
        // writeParcelable records the nested object's class along with its contents, and a null
        // map is written as null, which readParcelable returns as null.
        dest.writeParcelable(expertiseDamagePartMap, flags);
    }
}
