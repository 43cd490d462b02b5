/*
 * Carries display metadata for one attribute: a name, a formatting string, a label and an integer
 * display order. Values come in through the four-argument constructor or from a parcel, and are
 * read back only through getters, so an instance does not change after it is built. Parcel writes
 * and reads use the same field order, and equals, hashCode and toString all cover the same four
 * fields.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AttributeMetaObject extends Entity {

    /**
     * CREATOR needs the public no-argument constructor at the end of the class, then fills the
     * fields through readFromParcel.
     */
    public static final Parcelable.Creator<AttributeMetaObject> CREATOR = new Parcelable.Creator<AttributeMetaObject>() {
        @Override
        public AttributeMetaObject createFromParcel(Parcel source) {
            AttributeMetaObject metaObject = new AttributeMetaObject();
            metaObject.readFromParcel(source);
            return metaObject;
        }

        @Override
        public AttributeMetaObject[] newArray(int size) {
            return new AttributeMetaObject[size];
        }
    };

    private String name;
    private String formatting;
    private String label;
    private int displayOrder;

    public AttributeMetaObject(String name, String formatting, String label, int displayOrder) {
        this.name = name;
        this.formatting = formatting;
        this.label = label;
        this.displayOrder = displayOrder;
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.formatting = in.readString();
        this.label = in.readString();
        this.displayOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.formatting);
        dest.writeString(this.label);
        dest.writeInt(this.displayOrder);
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getFormatting() {
        return formatting;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    /**
     * Hashes the same four fields that equals compares.
     */
    @Override
    public int hashCode() {
        // Example: displayOrder 2 with all three strings null gives 31*1+2 = 33, then 1023, 31713
        // and 983103, as each null field adds 0 after the multiply.
        int prime = 31;
        int result = 1;
        result = prime * result + displayOrder;
        result = prime * result + ((formatting == null) ? 0 : formatting.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Two objects are equal when the order, formatting, label and name all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AttributeMetaObject other = (AttributeMetaObject) obj;
        // For each string field, a null matches only another null; otherwise String.equals
        // decides.
        if (displayOrder != other.displayOrder)
            return false;
        if (formatting == null) {
            if (other.formatting != null)
                return false;
        } else if (!formatting.equals(other.formatting))
            return false;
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
        return true;
    }

    @Override
    public String toString() {
        return "AttributeMetaObject [name=" + name + ", formatting=" + formatting + ", label=" + label
                + ", displayOrder=" + displayOrder + "]";
    }

    public AttributeMetaObject() {
    }
}
