/*
 * A section of attributes, with a formatting string, an id and a label, that travels through a
 * Parcel and compares by content. The attribute list is written and read through ParcelHelper
 * before the three strings. getAttributes replaces the stored list with an immutable copy on its
 * first call. equals and hashCode check all four fields, allow null in each, and take them in
 * declaration order.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class ClassifiedSectionsObject extends Entity {

    /**
     * Holds the caller's list until getAttributes first runs, and holds an ImmutableList copy
     * after that. readFromParcel replaces it again.
     */
    private List<ClassifiedSectionsAttributesObject> attributes;
    private String formatting;
    private String id;
    private String label;

    public ClassifiedSectionsObject(List<ClassifiedSectionsAttributesObject> attributes, String formatting, String id, String label) {
        this.attributes = attributes;
        this.formatting = formatting;
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ClassifiedSectionsObject other = (ClassifiedSectionsObject) obj;
        if (attributes == null) {
            if (other.attributes != null)
                return false;
        } else if (!attributes.equals(other.attributes))
            return false;
        if (formatting == null) {
            if (other.formatting != null)
                return false;
        } else if (!formatting.equals(other.formatting))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        return true;
    }

    public List<ClassifiedSectionsAttributesObject> getAttributes() {
        if (attributes == null) {
            return null;
        }

        // Copying under a lock on this, with a second check inside, means concurrent first callers
        // make only one copy. The copy throws NullPointerException if the list has a null element.
        // Afterwards the fast path returns the stored list without locking. The declared type is
        // List, but the value is immutable, so add or remove calls on it throw
        // UnsupportedOperationException.
        if (!(attributes instanceof ImmutableList)) {
            synchronized (this) {
                if (!(attributes instanceof ImmutableList)) {
                    attributes = ImmutableList.copyOf(attributes);
                }
            }
        }

        return attributes;
    }

    public String getFormatting() {
        return formatting;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four fields null the hash goes 31, 961, 29791, then 923521. A non-null field
        // adds its hash before the next multiply.
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + ((formatting == null) ? 0 : formatting.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The list comes first, then formatting, id and label, mirroring writeToParcel. Any change
        // to the order must be made in both methods together.
        attributes = ParcelHelper.readList(in);
        formatting = in.readString();
        id = in.readString();
        label = in.readString();
    }

    public ClassifiedSectionsObject() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeList(attributes, dest, flags);
        dest.writeString(formatting);
        dest.writeString(id);
        dest.writeString(label);
    }

    public static final Parcelable.Creator<ClassifiedSectionsObject> CREATOR = new Parcelable.Creator<ClassifiedSectionsObject>() {

        @Override
        public ClassifiedSectionsObject createFromParcel(Parcel in) {
            final ClassifiedSectionsObject result = new ClassifiedSectionsObject();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public ClassifiedSectionsObject[] newArray(int size) {
            return new ClassifiedSectionsObject[size];
        }
    };
}
