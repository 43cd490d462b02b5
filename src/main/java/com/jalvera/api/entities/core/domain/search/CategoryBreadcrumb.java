/*
 * Holds one step of a category breadcrumb as a numeric id plus a label, with value-based equality
 * and Parcel support. equals and hashCode both use exactly these two fields, so instances can
 * serve as map keys or set members.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class CategoryBreadcrumb extends Entity {
    public static final Creator<CategoryBreadcrumb> CREATOR = new Creator<CategoryBreadcrumb>() {
        public CategoryBreadcrumb createFromParcel(Parcel source) {
            CategoryBreadcrumb result = new CategoryBreadcrumb();
            result.readFromParcel(source);
            return result;
        }

        public CategoryBreadcrumb[] newArray(int size) {
            return new CategoryBreadcrumb[size];
        }
    };
    private long id;
    private String label;

    public CategoryBreadcrumb(long id, String label) {
        this.id = id;
        this.label = label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This uses instanceof rather than a class check, so a subclass instance with the same id
        // and label also counts as equal. A null obj fails this test and returns false.
        if (!(obj instanceof CategoryBreadcrumb)) {
            return false;
        }
        CategoryBreadcrumb other = (CategoryBreadcrumb) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.label != null) {
            return this.label.equals(other.label);
        }
        if (other.label != null) {
            return false;
        }
        return true;
    }

    public long getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Folds the 64-bit id into an int by XORing its high and low halves, then mixes in the label.
     * For example, id 1 with a null label gives 1 * 31 + 0 = 31.
     */
    public int hashCode() {
        return (((int) (this.id ^ (this.id >>> 32))) * 31) + (this.label != null ? this.label.hashCode() : 0);
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readLong();
        this.label = parcel.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.label);
    }

    public CategoryBreadcrumb() {
    }
}
