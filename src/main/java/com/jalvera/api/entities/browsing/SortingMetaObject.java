package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

/**
 * Represents a sorting option of a search.
 */
public class SortingMetaObject extends Entity {

    /**
     * Plain fields with no setters; only the constructor or readFromParcel assigns them.
     */
    private String id;
    private String label;
    private boolean requiresLocation;

    /**
     * Creates a new {@link SortingMetaObject}
     * @param id sorting id
     * @param label sorting name
     * @param requiresLocation whether this sorting option requires user location or not
     */
    public SortingMetaObject(String id, String label, boolean requiresLocation) {
        this.id = id;
        this.label = label;
        this.requiresLocation = requiresLocation;
    }

    /**
     * The CREATOR needs this no-argument constructor, then fills the fields through
     * readFromParcel.
     */
    public SortingMetaObject() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null) {
            return false;
        }

        // An exact class match means a subclass instance never equals a SortingMetaObject, even
        // with the same fields.
        if (getClass() != obj.getClass())
            return false;

        SortingMetaObject other = (SortingMetaObject) obj;
        // Two null ids count as equal. The same holds for labels below.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }

        if (requiresLocation != other.requiresLocation)
            return false;

        return true;
    }

    /**
     * Returns sorting id
     * @return sorting id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns sorting name
     * @return sorting name
     */
    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. The hash covers
        // the same three fields that equals compares.
        result = prime * result + ((requiresLocation) ? 1231 : 1237);
        return result;
    }

    /**
     * Returns whether this sorting option requires user location or not
     * @return true if this sorting option requires user location.
     */
    public boolean isRequiresLocation() {
        return requiresLocation;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel exactly: id, label, then the boolean.
        id = in.readString();
        label = in.readString();
        requiresLocation = ParcelHelper.readBoolean(in);
    }

    @Override
    public String toString() {
        return "SortingMetaObject [id=" + id + ", label=" + label +
                ", requiresLocation=" + requiresLocation + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        ParcelHelper.writeBoolean(requiresLocation, dest);
    }

    public static final Parcelable.Creator<SortingMetaObject> CREATOR = new Parcelable.Creator<SortingMetaObject>() {
        public SortingMetaObject createFromParcel(Parcel in) {
            SortingMetaObject result = new SortingMetaObject();
            result.readFromParcel(in);
            return result;
        }

        public SortingMetaObject[] newArray(int size) {
            return new SortingMetaObject[size];
        }
    };
}
