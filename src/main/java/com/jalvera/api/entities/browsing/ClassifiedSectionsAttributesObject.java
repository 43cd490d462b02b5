/*
 * A value object of three strings, label, name and value, that can be sent through a Parcel and
 * compared by content. The constructor or readFromParcel fills the fields, and the getters expose
 * them. equals and hashCode use all three fields, and each may be null.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ClassifiedSectionsAttributesObject extends Entity {

    private String label;
    private String name;
    private String value;

    public ClassifiedSectionsAttributesObject(String label, String name, String value) {
        this.label = label;
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Because exact classes are compared, an instance of a subclass never equals an instance
        // of this class, even when all three strings match.
        if (getClass() != obj.getClass())
            return false;
        ClassifiedSectionsAttributesObject other = (ClassifiedSectionsAttributesObject) obj;
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all fields null the hash goes 1 → 31 → 961 → 29791. Each non-null string adds its
        // own hash before the next multiply by 31.
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The strings are read in the order writeToParcel writes them. Swapping any two lines
        // would silently move values between fields, since all three are strings.
        label = in.readString();
        name = in.readString();
        value = in.readString();
    }

    public ClassifiedSectionsAttributesObject() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<ClassifiedSectionsAttributesObject> CREATOR = new Parcelable.Creator<ClassifiedSectionsAttributesObject>() {

        @Override
        public ClassifiedSectionsAttributesObject createFromParcel(Parcel in) {
            // Builds an empty object and lets readFromParcel fill it, so the no-argument
            // constructor must stay.
            final ClassifiedSectionsAttributesObject result = new ClassifiedSectionsAttributesObject();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public ClassifiedSectionsAttributesObject[] newArray(int size) {
            return new ClassifiedSectionsAttributesObject[size];
        }
    };
}
