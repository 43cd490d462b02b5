/*
 * Holds a category's numeric id, name and count, and carries them through a Parcel as a long, a
 * string and an int in that order. CREATOR rebuilds an instance through the no-argument
 * constructor plus readFromParcel, and equals and hashCode use all three fields.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class StoreCategory extends Entity {
    private long id;
    private String categoryName;
    private int count;

    public StoreCategory(long id, String categoryName, int count) {
        this.id = id;
        this.categoryName = categoryName;
        this.count = count;
    }

    public StoreCategory() {
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads must follow the write order in writeToParcel (long, string, int); swapping any
        // pair would misalign every later field.
        id = in.readLong();
        categoryName = in.readString();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(categoryName);
        out.writeInt(count);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<StoreCategory> CREATOR = new Creator<StoreCategory>() {
        @Override
        public StoreCategory[] newArray(int size) {
            return new StoreCategory[size];
        }

        @Override
        public StoreCategory createFromParcel(Parcel in) {
            // Starts from the empty constructor so that readFromParcel alone fills every field.
            StoreCategory result = new StoreCategory();
            result.readFromParcel(in);
            return result;
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a
        // StoreCategory.
        if (o == null || getClass() != o.getClass()) return false;

        StoreCategory that = (StoreCategory) o;

        if (count != that.count) return false;
        if (id != that.id) return false;
        return categoryName != null ? categoryName.equals(that.categoryName) : that.categoryName == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves; e.g. id 1, null name and count 2
        // give 1, then 31, then 31*31+2 = 963.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + count;
        return result;
    }
}
